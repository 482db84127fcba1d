package theme;

import androidx.compose.ui.text.TextStyle;

/** Large styles of the customer-facing display: the headline and the amount due. */
public final class DisplayTypography {
    public static final TextStyle headline = TypeScale.textStyle(32f, 700, 40f);
    public static final TextStyle amount = TypeScale.textStyle(40f, 700, 48f, true);

    private DisplayTypography() {
    }
}
