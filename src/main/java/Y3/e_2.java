package Y3;

import theme.Dimens;

/** Spacing tokens in dp (O numbering) of the payment and checkout screens, smallest first. */
public final class e_2 {
    private e_2() {
    }

    public static final float a = Dimens.extraSmall;
    public static final float b = Dimens.small;
    public static final float c = Dimens.medium;
    public static final float d = Dimens.large;
    public static final float g = Dimens.spaceXxl;
}
