package Y3;

import theme.Dimens;
import theme.Sizes;

/** Sizes in dp (O numbering) of the payment and checkout screens. */
public final class b_2 {
    private b_2() {
    }

    /** The box of a progress indicator. */
    public static final float b = Sizes.buttonSize;
    /** The search field's height. */
    public static final float d = Sizes.fieldHeight;
    /** The horizontal padding of a grid of cards. */
    public static final float e = Dimens.screenPadding;
    /** The least width of a card in a grid. */
    public static final float r = Dimens.minCardWidth;
    /** The greatest width of a dialog. */
    public static final float y = Dimens.maxCardWidth;
}
