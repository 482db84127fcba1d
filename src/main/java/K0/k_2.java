package K0;

import androidx.compose.ui.text.font.FontWeight;

/** Adapter for the R8 name K0.k_2 (L numbering): FontWeight; g is FontWeight.Medium. */
public final class k_2 {
    private k_2() {
    }

    public static final FontWeight g = FontWeight.Companion.getMedium();
}
