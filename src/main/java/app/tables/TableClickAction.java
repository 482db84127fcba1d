/*
 * Zero-argument click handler bound to one table that reports either the table's id or the whole
 * table to a one-argument callback.
 */
package app.tables;

import core.UnitValue;

import functions.ActionCallback;
import functions.ArgumentCallback;

import ru.bravevio.cashier.core.network.dto.TableDto;

public final class TableClickAction implements ActionCallback {
    // Variant 0 passes the table id to the callback, any other variant the table itself.
    public final int variant;
    public final ArgumentCallback callback;
    public final TableDto table;

    public TableClickAction(ArgumentCallback callback, TableDto table, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.table = table;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The id is read when the click fires, not at construction, so this branch needs a
                // non-null table and forwards whatever id it holds then.
                String str = this.table.id;
                this.callback.invoke(str);
                return UnitValue.INSTANCE;
            default:
                // TableGridItem builds variant 1 for its second action, so that callback receives
                // the TableDto itself.
                this.callback.invoke(this.table);
                return UnitValue.INSTANCE;
        }
    }
}
