package screens;

import androidx.compose.runtime.Composer;
import app.cart.CartLine;
import app.store.CartItem;
import app.ui.ComposeUtils;
import java.util.List;

/**
 * The screen holder's composables under the names the restart lambdas call (app.cashier.tasks.CartRowsRestart):
 * R8 merged them into ComposeUtils, whose members these forward to.
 */
public final class ScreenParts {
    private ScreenParts() {
    }

    /** The supplies cart's product card (ComposeUtils.showCard). */
    public static void CartItemRow(CartItem item, F2.a_2 onOpen, F2.a_2 onEdit, F2.a_2 onRemove, Composer composer, int changed) {
        ComposeUtils.showCard(item, onOpen, onEdit, onRemove, composer, changed);
    }

    /** The table screen's dish grid (ComposeUtils.showDishGrid). */
    public static void DishGrid(List dishes, F2.c_2 onAddDish, F2.c_2 onOpenDish, F2.c_2 onRemoveDish, Composer composer, int changed) {
        ComposeUtils.showDishGrid(dishes, onAddDish, onOpenDish, onRemoveDish, composer, changed);
    }

    /** A line of the table's order (ComposeUtils.showOrderItem). */
    public static void OrderItemRow(CartLine item, F2.a_2 onIncrease, F2.a_2 onDecrease, F2.a_2 onRemove, Composer composer, int changed) {
        ComposeUtils.showOrderItem(item, onIncrease, onDecrease, onRemove, composer, changed);
    }
}
