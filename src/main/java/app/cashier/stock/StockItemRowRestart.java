package app.cashier.stock;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import ru.bravevio.cashier.core.network.dto.StockItemDto;

/** SupplyFormKt.StockItemRow's restart: the row again with the arguments of its last run (changed | 1). */
public final class StockItemRowRestart implements F2.e_2 {
    public final DraftRow row;
    public final StockItemDto item;
    public final ArrayList options;
    public final boolean enabled;
    public final F2.c_2 onChange;
    public final F2.a_2 onDelete;
    public final int changed;

    public StockItemRowRestart(DraftRow row, StockItemDto item, ArrayList options, boolean enabled, F2.c_2 onChange, F2.a_2 onDelete, int changed) {
        this.row = row;
        this.item = item;
        this.options = options;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        SupplyFormKt.StockItemRow(row, item, options, enabled, onChange, onDelete, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
