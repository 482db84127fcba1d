package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.format.TopBars;
import app.store.supplier.PurchaseOrdersScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import ru.bravevio.cashier.features.store.StoreViewModel;

/** Screen parts under the holder name the store screens call them by. */
public final class UiUtilsKt {
    /** Cache of the outlined "Translate" icon that app.printer.ui.PrinterPanelContent builds on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector translateIcon;

    private UiUtilsKt() {
    }

    /** A screen's top bar with a back arrow (the bar draws its own arrow icon). */
    public static void TopBar(String title, Modifier modifier, String subtitle, Function0 onBack, ImageVector backIcon, Function3 actions,
            Composer composer, int changed, int defaults) {
        TopBars.topBar(title, modifier, subtitle, onBack, false, null, actions, composer, 0, 0);
    }

    /** The store's purchase orders (PurchaseOrdersScreen.OrdersScreen). */
    public static void OrdersScreen(StoreViewModel viewModel, Function0 onBack, Modifier modifier, Composer composer, int changed) {
        PurchaseOrdersScreen.OrdersScreen(viewModel, onBack, modifier, composer, changed);
    }

    /**
     * A purchase order's card in the store's orders list (app.orders.ui.OrderItemContent2, kind 2): the tap card
     * around the order's row (app.cashier.tasks.CardContent kind 3: supplier logo and name, items and date, total
     * and status).
     */
    public static void OrderCard(ru.bravevio.cashier.core.network.dto.PurchaseOrderDto order, Function0 onClick, Composer composer,
            int changed) {
        app.format.CashierComposables.clickableCard(null, onClick, false, false,
                T.b_2.b(-1392458374, new app.cashier.tasks.CardContent(3, order), composer), composer, 0, 1);
    }
}
