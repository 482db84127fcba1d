/*
 * Replays a stored list and modifier into one of two list composables. Mode 0 renders a facts list
 * and any other mode renders a stats list.
 */
package app.store.supplier;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposeHelpersKt;
import app.format.CashierComposables;
import kotlin.Unit;
import functions.SuspendFunction;
import java.util.List;

public final class ListItemsContent implements SuspendFunction {
    public final int mode;
    public final List list;
    public final Modifier style;

    /**
     * Unlike ListContent, the caller chooses mode directly. The changed argument does not affect
     * what is rendered.
     */
    public ListItemsContent(List list, Modifier style, int changed, int mode) {
        this.mode = mode;
        this.list = list;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = mode;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (i) {
            case 0:
                // Both branches pass updateChangedFlags(1), whatever the incoming changed value
                // is.
                OrderUiKt.FactsList(this.list, this.style, composer, ComposeHelpersKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                CashierComposables.StatsList(this.list, this.style, composer, ComposeHelpersKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
