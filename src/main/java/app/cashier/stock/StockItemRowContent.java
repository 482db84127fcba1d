package app.cashier.stock;

import java.util.ArrayList;

import packaging.PackOption;
import ru.bravevio.cashier.core.network.dto.StockItemDto;

/**
 * The card body of SupplyFormKt.StockItemRow under the name it builds: StockItemEditor (the same ten captures), given
 * the row's callbacks as the editor's function types.
 */
public final class StockItemRowContent implements F2.e_2 {
    private final StockItemEditor editor;

    public StockItemRowContent(DraftRow state, StockItemDto item, F2.c_2 onSelect, ArrayList options, String unitLabel, B3.b_2 pack,
            boolean usePacks, String priceText, boolean showDelete, F2.a_2 onDelete) {
        editor = new StockItemEditor(state, item, onSelect::invoke, options, unitLabel, (PackOption) pack, usePacks, priceText, showDelete,
                onDelete::invoke);
    }

    @Override
    public Object c(Object composer, Object changed) {
        return editor.invoke(composer, changed);
    }
}
