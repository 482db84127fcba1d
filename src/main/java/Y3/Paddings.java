package Y3;

import theme.Dimens;

/** Paddings in dp under the names the supply dialog reads. */
public final class Paddings {
    private Paddings() {
    }

    /** The vertical padding of a sheet's content. */
    public static final float sheetVertical = Dimens.large;
}
