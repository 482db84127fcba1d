package shared;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.screens2.ScreenHelpers;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

/** The store's composables under the holder name OrderDetailsContent calls them by. */
public final class StoreComposables {
    private StoreComposables() {
    }

    /** The payment type of a received purchase order (ScreenHelpers.PaymentTypeSelector: cash from the till only while a shift is open). */
    public static void PaymentMethodSelector(String selected, boolean kassaCashAvailable, F2.c_2 onSelect, Composer composer, int changed) {
        ScreenHelpers.PaymentTypeSelector(selected, kassaCashAvailable, onSelect, composer, changed);
    }

    /**
     * The main scaffold's tab 4 (O3.g_2 ordinal 4) under the name its router (L3.C_2 kind 2) calls it by: the settings,
     * the first commit's settings tab (CashierDialogs.SettingsScreen, the one the O router shows too).
     */
    public static void ReportsScreen(Modifier modifier, SettingsViewModel viewModel, Composer composer, int changed) {
        app.cashier.ui3.CashierDialogs.SettingsScreen(modifier, viewModel, null, null, null, composer, changed);
    }
}
