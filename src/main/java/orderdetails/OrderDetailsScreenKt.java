package orderdetails;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.cart.OrderScreens;
import ru.bravevio.cashier.features.table.TableDetailViewModel;

/**
 * The main scaffold's overlay under the name its router (L3.C_2 kind 2) calls it by: the open table
 * (the overlay state holds the table id the hall opened) with its order, on the table screen of the
 * first commit that has the precheck, the move and the cancel (app.cart.OrderScreens.tableDetailScreen).
 * onTableChanged takes the table an order moved to, which the screen then shows.
 */
public final class OrderDetailsScreenKt {
    private OrderDetailsScreenKt() {
    }

    public static void OrderDetailsScreen(String tableId, F2.a_2 onBack, Modifier modifier, F2.c_2 onTableChanged,
            TableDetailViewModel viewModel, Composer composer, int changed) {
        I2.a onClose = onBack::invoke;
        I2.c_2 onMoved = onTableChanged::invoke;
        OrderScreens.tableDetailScreen(tableId, onClose, modifier, onMoved, viewModel, O.p_2.of(composer), changed);
    }
}
