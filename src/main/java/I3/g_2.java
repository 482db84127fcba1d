/*
 * Three constructors, each passing its arguments unchanged to the matching DeferredActionRunner
 * constructor, so the superclass decides what every instance runs.
 */
package I3;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8 name (L numbering) of app.printer.ui.DeferredActionRunner: restarts of ComposeUtils.showCartOrder (kind 1),
 * SuppliesScreenKt.SuppliesScreen (kind 3), ComposeUtils.showDishItem, ScreenHelpers.PurchaseOrderDetailsDialog.
 */
public final class g_2 extends app.printer.ui.DeferredActionRunner {
    /**
     * Generic form: the superclass interprets target, first, second, arg and id.
     */
    public g_2(Object target, kotlin.Function first, Object second, int arg, int id) {
        super(target, first, second, arg, id);
    }

    /**
     * Typed form for a dish row; the quantity and both callbacks pass through as given.
     */
    public g_2(ru.bravevio.cashier.core.network.dto.DishDto dish, int quantity, Function0 onClick, Function0 onDecrease,
            int changed) {
        super(dish, quantity, onClick, onDecrease, changed);
    }

    /**
     * Typed form for a purchase order's dialog.
     */
    public g_2(ru.bravevio.cashier.features.store.StoreViewModel vm, ru.bravevio.cashier.core.network.dto.PurchaseOrderDto order,
            Function0 onDismiss, int changed) {
        super(vm, order, onDismiss, changed);
    }
}
