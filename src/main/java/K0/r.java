package K0;

import androidx.compose.ui.text.font.FontFamily;

/** Adapter for the R8 name K0.r (L numbering): FontFamily; c is FontFamily.Monospace. */
public final class r {
    private r() {
    }

    public static final FontFamily c = FontFamily.Companion.getMonospace();
}
