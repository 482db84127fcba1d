/*
 * Restartable wrapper for the amount row: it captures the arguments of one
 * CashierScreens.amountRow call so the composer can rerun that call later with the same count,
 * amount, click action and modifier.
 */
package app.store.screen;

import app.ui.screens.CashierScreens;

import functions.ComposableContent;
import functions.DeleteAction;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.Updater;

import androidx.compose.ui.Modifier;

public final class AmountComposable implements ComposableContent {
    public final int count;
    public final long amount;
    public final DeleteAction onClick;
    public final Modifier modifier;
    public final int changed;

    public AmountComposable(int i, long j, DeleteAction deleteAction, Modifier modifier, int i2) {
        this.count = i;
        this.amount = j;
        this.onClick = deleteAction;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed value gets its lowest bit set before going through
        // Updater.updateChangedFlags, and the result is handed to amountRow as its changed mask;
        // the second invoke argument is only type-checked.
        int updateChangedFlags = Updater.updateChangedFlags(this.changed | 1);
        CashierScreens.amountRow(this.count, this.amount, this.onClick, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
