package u0;

import androidx.compose.ui.layout.ContentScale;

/** Adapter for the R8 name u0.i_2 (L numbering): ContentScale.Companion; b is ContentScale.Fit, c ContentScale.Inside. */
public final class i_2 {
    private i_2() {
    }

    public static final ContentScale b = ContentScale.Companion.getFit();
    public static final ContentScale c = ContentScale.Companion.getInside();
}
