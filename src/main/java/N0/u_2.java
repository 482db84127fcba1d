package N0;

import androidx.compose.ui.text.font.FontWeight;

/** Adapter for the R8 name N0.u_2 (O numbering): FontWeight; i is FontWeight.Normal, j FontWeight.Medium. */
public final class u_2 {
    private u_2() {
    }

    public static final FontWeight i = FontWeight.Companion.getNormal();
    public static final FontWeight j = FontWeight.Companion.getMedium();
}
