package Q3;

import theme.Sizes;

/** Control sizes in dp (L numbering): least row heights, the icon button and its icon. */
public final class c_2 {
    private c_2() {
    }

    /** The least height of a label/value row. */
    public static final float a = Sizes.rowMinHeight;
    /** The least height of a selectable option. */
    public static final float b = Sizes.rowHeight;
    /** An icon button. */
    public static final float c = Sizes.buttonSize;
    /** A panel header. */
    public static final float e = Sizes.rowHeight;
    /** An icon inside a button. */
    public static final float g = Sizes.iconSmall + 4f;
}
