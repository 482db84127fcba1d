package chips;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** The supplier and supply cards' chips (app.cashier.tasks.CardContent) under the holder name they call. */
public final class Chips {
    private Chips() {
    }

    /** A coloured chip: text, modifier, text colour, background (= CashierUiUtils.badge). */
    public static void chip(String text, Modifier modifier, long color, long background, Composer composer, int changed,
            int defaults) {
        app.cashier.ui2.CashierUiUtils.badge(text, modifier, color, background, composer, changed, defaults);
    }

    /** The chip's pill shape (the supplier card's logo is clipped to it). */
    public static Shape shape() {
        return RoundedCornerShapeKt.RoundedCornerShape(50);
    }
}
