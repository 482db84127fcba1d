package P3;

import theme.Dimens;

/** Spacing in dp (L numbering) between the blocks of the cart and supplies screens. */
public final class y_2 {
    private y_2() {
    }

    public static final float b = Dimens.medium;
}
