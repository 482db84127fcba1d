package Y3;

import androidx.compose.ui.text.TextStyle;

import theme.Typography;

/** Text styles (O numbering) of the payment and checkout screens. */
public final class i_2 {
    private i_2() {
    }

    /** A placeholder in a field. */
    public static final TextStyle m = Typography.body;
    /** A notice. */
    public static final TextStyle r = Typography.bodySmall;
    /** A message line. */
    public static final TextStyle t = Typography.body;
    /** A caption. */
    public static final TextStyle u = Typography.caption;
}
