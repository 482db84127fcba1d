/*
 * Renders one of two composables depending on which constructor built it. The first constructor
 * sets state 0 and calls SupplyFormKt.StockItemRow with a draft row, its stock item, the item
 * list, enabled, onClick and onDelete. The second sets state 1 and calls
 * ComposeUtils.showSearchBar. The fields are shared slots whose runtime types differ between the
 * two modes, so the casts in c hold only for the matching constructor.
 */
package app.cashier.stock;

import app.ui.ComposeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.bravevio.cashier.core.network.dto.StockItemDto;

public final class SaveDraftsAction implements F2.e_2 {
    /**
     * In state 0 this holds onDelete as a Function0; in state 1 it holds the Function1 passed as
     * callback.
     */
    public final Function callback;
    public final Object data;
    public final boolean enabled;
    public final Serializable extra;
    public final Function1 onClick;
    public final Object payload;
    public final int state;

    public SaveDraftsAction(DraftRow draftRow, StockItemDto stockItemDto, ArrayList items, boolean enabled, Function1 onClick, Function0 onDelete, int changed) {
        this.state = 0;
        this.payload = draftRow;
        this.data = stockItemDto;
        this.extra = items;
        this.enabled = enabled;
        this.onClick = onClick;
        this.callback = onDelete;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        // state picks both the branch and the set of casts; pairing fields from one constructor
        // with the other branch would throw ClassCastException.
        switch (this.state) {
            case 0:
                // obj is adapted through L.p_2.of and obj2 is unboxed and discarded; the flags
                // come from L.d_2.R(1) here and from R(49) in the other branch.
                L.p_2 composer = L.p_2.of(obj);
                ((Number) obj2).intValue();
                int changedFlags = L.d_2.R(1);
                DraftRow draftRow = (DraftRow) this.payload;
                StockItemDto stockItemDto = (StockItemDto) this.data;
                ArrayList items = (ArrayList) this.extra;
                Function0 onDelete = (Function0) this.callback;
                SupplyFormKt.StockItemRow(draftRow, stockItemDto, items, this.enabled, (F2.c_2) this.onClick, (F2.a_2) onDelete, composer, changedFlags);
                break;
            default:
                L.p_2 composer2 = L.p_2.of(obj);
                ((Number) obj2).intValue();
                int changedFlags2 = L.d_2.R(49);
                ComposeUtils.showSearchBar((String) this.payload, (F2.c_2) this.onClick, (List) this.data, (String) this.extra, (F2.c_2) this.callback, this.enabled, composer2, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }

    public SaveDraftsAction(String payload, Function1 onClick, List data, String extra, Function1 callback, boolean enabled, int changed) {
        this.state = 1;
        this.payload = payload;
        this.onClick = onClick;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
        this.enabled = enabled;
    }
}
