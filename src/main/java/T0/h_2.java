package T0;

import androidx.compose.ui.text.style.TextDecoration;

/** Adapter for the R8 name T0.h_2 (O numbering): TextDecoration; d is TextDecoration.LineThrough. */
public final class h_2 {
    private h_2() {
    }

    public static final TextDecoration d = TextDecoration.Companion.getLineThrough();
}
