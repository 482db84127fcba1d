package Y3;

import theme.Dimens;

/** Gaps in dp under the names the supply dialog reads. */
public final class Gaps {
    private Gaps() {
    }

    /** Between the blocks of a column. */
    public static final float column = Dimens.medium;
}
