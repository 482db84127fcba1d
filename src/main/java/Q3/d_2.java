package Q3;

import theme.Dimens;

/** Spacing tokens in dp (L numbering) of the table, cart and settings screens, smallest first. */
public final class d_2 {
    private d_2() {
    }

    public static final float b = Dimens.small;
    public static final float c = Dimens.medium;
    public static final float d = Dimens.large;
    /** The horizontal padding of a screen's content. */
    public static final float e = 20f;
    public static final float f = Dimens.extraLarge;
    public static final float g = Dimens.spaceXxl;
}
