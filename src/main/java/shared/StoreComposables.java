package shared;

import androidx.compose.runtime.Composer;
import app.ui.screens2.ScreenHelpers;

/** The store's composables under the holder name OrderDetailsContent calls them by. */
public final class StoreComposables {
    private StoreComposables() {
    }

    /** The payment type of a received purchase order (ScreenHelpers.PaymentTypeSelector: cash from the till only while a shift is open). */
    public static void PaymentMethodSelector(String selected, boolean kassaCashAvailable, F2.c_2 onSelect, Composer composer, int changed) {
        ScreenHelpers.PaymentTypeSelector(selected, kassaCashAvailable, onSelect, composer, changed);
    }
}
