/*
 * Lazy grid cell body that renders the table at the given index as a TableCard. It combines the
 * table's status from the map with two remembered click handlers. Each handler is rebuilt only
 * when its callback or the table instance changes, so unchanged cells keep the same handler
 * objects across recompositions. The start and end replace-group calls must stay paired and in
 * this order.
 */
package app.tables;

import app.cashier.ui4.CashierScreensKt;
import app.compose.runtime.ComposerConstants;
import androidx.compose.runtime.Composer;

import app.cart.LocalCart;

import core.UnitValue;

import functions.ActionCallback;
import functions.ArgumentCallback;
import functions.SlotFunction4;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import lang.LambdaBase;

import java.util.List;
import java.util.Map;

import ru.bravevio.cashier.core.network.dto.TableDto;

public final class TableGridItem extends LambdaBase implements SlotFunction4 {
    public final List tables;
    public final Map tableStatuses;
    public final float tableSize;
    public final ArgumentCallback onFirstAction;
    public final ArgumentCallback onSecondAction;

    public TableGridItem(List tables, Map tableStatuses, float tableSize, ArgumentCallback onFirstAction, ArgumentCallback onSecondAction) {
        super(4);
        this.tables = tables;
        this.tableStatuses = tableStatuses;
        this.tableSize = tableSize;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope itemScope = (LazyGridItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Collect change flags for the scope and the index; skip when nothing changed.
        int i = intValue2;
        // Each check runs only when the caller left that flag field as 0: a changed value adds 4
        // or 32, and an unchanged value adds 2 or 16.
        if ((intValue2 & 6) == 0) {
            i |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // Skips only when both inputs were reported unchanged: e.g. caller flags 128 become 128 |
        // 2 | 16 = 146, and 146 & 147 = 146, so the cell may be skipped.
        if ((i & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index comes from the grid, which was sized from this same list, so it must still
            // be in range when the list is read here.
            TableDto tableDto = (TableDto) this.tables.get(intValue);
            composer.startReplaceGroup(1188239694);
            // A table with no entry in the map gets a null status, which goes to TableCard as is.
            LocalCart tableStatus = (LocalCart) this.tableStatuses.get(tableDto.id);
            composer.startReplaceGroup(453977285);
            ArgumentCallback onFirstAction = this.onFirstAction;
            // The non-short-circuit | makes both changed checks run on every pass, so the composer
            // compares the same number of values each time.
            boolean firstChanged = composer.changed(onFirstAction) | composer.changedInstance(tableDto);
            Object firstAction = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The EMPTY check covers the first composition, when no handler has been stored yet in
            // this slot.
            if (firstChanged || firstAction == empty) {
                firstAction = new TableClickAction(onFirstAction, tableDto, 0);
                composer.updateRememberedValue(firstAction);
            }
            ActionCallback actionCallback = (ActionCallback) firstAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(453979079);
            ArgumentCallback onSecondAction = this.onSecondAction;
            boolean secondChanged = composer.changed(onSecondAction) | composer.changedInstance(tableDto);
            Object secondAction = composer.rememberedValue();
            if (secondChanged || secondAction == empty) {
                // Variant 1 makes the second handler pass the whole table rather than its id.
                secondAction = new TableClickAction(onSecondAction, tableDto, 1);
                composer.updateRememberedValue(secondAction);
            }
            ActionCallback actionCallback2 = (ActionCallback) secondAction;
            composer.endReplaceGroup();
            // The first handler reports the table id and the second reports the table itself.
            CashierScreensKt.TableCard(tableDto, tableStatus, this.tableSize, actionCallback, actionCallback2, composer, 72);
            // Closes the outer group opened before the status lookup, after both inner groups have
            // ended.
            composer.endReplaceGroup();
        }
        return UnitValue.INSTANCE;
    }
}
