/*
 * Restartable wrapper around CashierScreens.storeHeader that stores one call's arguments (the view
 * model, title, subtitle, two actions, modifier and changed value), so the composer can rerun the
 * header with them.
 */
package app.store.screen;

import app.ui.screens.CashierScreens;

import functions.ComposableContent;
import functions.DeleteAction;

import kotlin.Unit;

import ru.bravevio.cashier.features.store.StoreViewModel;

import androidx.compose.runtime.Composer;
import runtime.Updater;

import androidx.compose.ui.Modifier;

public final class StoreHeaderComposable implements ComposableContent {
    public final StoreViewModel viewModel;
    public final String title;
    public final String subtitle;
    public final DeleteAction primaryAction;
    public final DeleteAction secondaryAction;
    public final Modifier modifier;
    public final int changed;

    /**
     * Each argument is assigned straight to its field, with no null checks.
     */
    public StoreHeaderComposable(StoreViewModel storeViewModel, String str, String str2, DeleteAction deleteAction, DeleteAction deleteAction2, Modifier modifier, int i) {
        this.viewModel = storeViewModel;
        this.title = str;
        this.subtitle = str2;
        this.primaryAction = deleteAction;
        this.secondaryAction = deleteAction2;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed value, with its lowest bit set, goes through
        // Updater.updateChangedFlags before storeHeader receives it as the mask; the second invoke
        // argument is only type-checked.
        int updateChangedFlags = Updater.updateChangedFlags(this.changed | 1);
        CashierScreens.storeHeader(this.viewModel, this.title, this.subtitle, this.primaryAction, this.secondaryAction, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
