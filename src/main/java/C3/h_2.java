package C3;

/** R8 name of the lambda group {@link app.cashier.tasks.ListItemsBlock} (docs/names/app-region.md §2): the screen holders build it under this name. */
public final class h_2 extends app.cashier.tasks.ListItemsBlock {
    public h_2(java.util.List categories, String selectedCategory, F2.c_2 onSelect) {
        super(categories, selectedCategory, onSelect);
    }

    public h_2(ru.bravevio.cashier.features.table.TableDetailViewModel model, ru.bravevio.cashier.core.network.dto.DishDto dish,
            androidx.compose.runtime.MutableState pendingDish) {
        super(model, dish, pendingDish);
    }
}
