package stock;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.orders.ui.OrderScreens;
import ru.bravevio.cashier.features.orders.OrdersViewModel;

/** The main scaffold's tab 1 (O3.g_2 ordinal 1) under the name its router (L3.C_2 kind 2) calls it by: the orders list. */
public final class StockScreenKt {
    private StockScreenKt() {
    }

    public static void StockScreen(Modifier modifier, OrdersViewModel viewModel, Composer composer, int changed) {
        OrderScreens.OrdersScreen(modifier, viewModel, O.p_2.of(composer), changed);
    }
}
