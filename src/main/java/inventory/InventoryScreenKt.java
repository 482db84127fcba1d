package inventory;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import ru.bravevio.cashier.features.shift.ShiftViewModel;

/** The main scaffold's tab 2 (O3.g_2 ordinal 2) under the name its router (L3.C_2 kind 2) calls it by: the shift screen (CashierDialogs.ShowShiftScreen). */
public final class InventoryScreenKt {
    private InventoryScreenKt() {
    }

    public static void InventoryScreen(Modifier modifier, ShiftViewModel viewModel, Composer composer, int changed) {
        app.cashier.ui3.CashierDialogs.ShowShiftScreen(modifier, viewModel, composer, changed);
    }
}
