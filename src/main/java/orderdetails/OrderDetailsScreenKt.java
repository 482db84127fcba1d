package orderdetails;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.ComposeUtils;
import ru.bravevio.cashier.features.table.TableDetailViewModel;

/**
 * The main scaffold's overlay under the name its router (L3.C_2 kind 2) calls it by: the open table
 * (the overlay state holds the table id the hall opened) with its order.
 */
public final class OrderDetailsScreenKt {
    private OrderDetailsScreenKt() {
    }

    public static void OrderDetailsScreen(String tableId, F2.a_2 onBack, Modifier modifier, TableDetailViewModel viewModel, Composer composer,
            int changed) {
        ComposeUtils.showTableDetail(tableId, onBack, modifier, viewModel, composer, changed);
    }
}
