package app.cashier.tasks;

import java.util.List;

import app.orders.ui.CategoryItemContent;
import ru.bravevio.cashier.core.network.dto.DishDto;
import ru.bravevio.cashier.features.table.TableDetailViewModel;

/**
 * The table screen's menu choices: kind 4 fills the category chips' LazyRow (the chip of the selected category
 * marked, a tap selects), kind 5 adds the dish waiting for its modifiers with the chosen ones and clears the wait.
 * Split off ListItemsBlock's lambda group (which forwards these kinds here); the holders build it as C3.h_2.
 */
public class MenuChoiceBlock implements F2.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MenuChoiceBlock(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MenuChoiceBlock(List categories, String selectedCategory, F2.c_2 onSelect) {
        this(4, onSelect, categories, selectedCategory);
    }

    public MenuChoiceBlock(TableDetailViewModel model, DishDto dish, androidx.compose.runtime.MutableState pendingDish) {
        this(5, model, pendingDish, dish);
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = s2.z_2.a;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 4:
                {
                    List categories = (List) second;
                    String selectedCategory = (String) third;
                    F2.c_2 onSelect = (F2.c_2) first;
                    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    G2.l_2.e(scope, "$this$LazyRow");
                    ItemMapper keyOf = new ItemMapper(20);
                    int size = categories.size();
                    T3.S_2 key = new T3.S_2(keyOf, 23, categories);
                    CancelOrderState contentType = new CancelOrderState(11, categories);
                    CategoryItemContent content = new CategoryItemContent(categories, selectedCategory, onSelect, 1);
                    scope.items(size, key, contentType, (kotlin.jvm.functions.Function4) new T.a_2(-632812321, content, true));
                    return unit;
                }
            default:
                {
                    TableDetailViewModel model = (TableDetailViewModel) first;
                    DishDto dish = (DishDto) third;
                    androidx.compose.runtime.MutableState pendingDish = (androidx.compose.runtime.MutableState) second;
                    List modifiers = (List) arg;
                    G2.l_2.e(modifiers, "mods");
                    model.add(dish, modifiers);
                    // pendingDish is cleared only after add returns, so if add throws, the
                    // selection stays.
                    pendingDish.setValue(null);
                    return unit;
                }
        }
    }
}
