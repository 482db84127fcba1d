package x0;

import androidx.compose.ui.layout.ContentScale;

/** Adapter for the R8 name x0.i_2 (O numbering): ContentScale.Companion; a is ContentScale.Crop. */
public final class i_2 {
    private i_2() {
    }

    public static final ContentScale a = ContentScale.Companion.getCrop();
}
