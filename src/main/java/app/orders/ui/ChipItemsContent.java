package app.orders.ui;

import androidx.compose.runtime.Composer;
import java.util.List;
import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;

/**
 * A lazy row's chip item (L numbering; kind 1 = the table screen's menu categories, built by
 * app.cashier.tasks.MenuChoiceBlock): the category at the index, marked when it is the selected one; a tap selects it.
 */
public final class ChipItemsContent implements F2.g_2 {
    public final List items;
    public final String selected;
    public final F2.c_2 onSelect;
    public final int kind;

    public ChipItemsContent(List items, String selected, F2.c_2 onSelect, int kind) {
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object index, Object composer, Object changed) {
        MenuCategoryDto category = (MenuCategoryDto) items.get(((Number) index).intValue());
        app.cashier.ui4.CashierScreensKt.CategoryChip(category.name, category.id.equals(selected), () -> {
            onSelect.invoke(category.id);
            return kotlin.Unit.INSTANCE;
        }, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
