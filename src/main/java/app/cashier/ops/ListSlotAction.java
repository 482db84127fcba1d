package app.cashier.ops;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * Restart lambda of SuppliesComposables' two shift lists (items, total, changed, kind): kind 0 shiftExpenses, 1
 * writtenOffForShift.
 */
public final class ListSlotAction implements F2.e_2 {
    private final List items;
    private final long total;
    private final int changed;
    private final int kind;

    public ListSlotAction(List items, long total, int changed, int kind) {
        this.items = items;
        this.total = total;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object c(Object composer, Object force) {
        if (kind == 0) {
            SuppliesComposables.shiftExpenses(items, total, (Composer) composer, L.d_2.R(changed | 1));
        } else {
            SuppliesComposables.writtenOffForShift(items, total, (Composer) composer, L.d_2.R(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
