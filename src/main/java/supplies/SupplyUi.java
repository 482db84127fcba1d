package supplies;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.store.supplier.OrderUiKt;
import app.store.supplier.StoreSymbol;
import widgets.Widgets;

/**
 * The store's purchase-order and supplier row parts under the name app.orders.ui.OrderContentLambda calls them by:
 * each forwards to the store's own (app.store.supplier.OrderUiKt, widgets.Widgets).
 */
public final class SupplyUi {
    private SupplyUi() {
    }

    /** The supplier's picture, or its symbol when there is none. */
    public static void ActionButton(String image, float size, Modifier modifier, StoreSymbol symbol, Composer composer, int changed,
            int defaults) {
        OrderUiKt.IconTextRow(image, size, modifier, symbol, composer, changed, defaults);
    }

    public static void StatusBadge(String status, Modifier modifier, Composer composer, int changed) {
        OrderUiKt.StatusBadge(status, modifier, composer, changed);
    }

    public static String itemsCountText(int count) {
        return OrderUiKt.formatPositions(count);
    }

    public static String paymentMethodName(String terms) {
        return Widgets.paymentTermsText(terms);
    }
}
