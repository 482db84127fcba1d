package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Calls of CashierScreens' entry points that hand a composer on in an order Kotlin can't write (the composer is
 * not last): from Java, a composable is a plain method that takes the composer and its changed bits.
 */
final class CashierScreenCalls {
    private CashierScreenCalls() {
    }

    static void searchStatus(int found, boolean searching, Composer composer, int changed) {
        CashierScreens.Companion.SearchStatus(found, searching, composer, changed);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static ViewModel viewModel(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }
}
