/*
 * Draws the category chip row: each call turns the stored category groups into id and name pairs
 * and hands them, with the selected id and the selection callback, to the chip composable.
 */
package app.catalog;

import androidx.compose.runtime.Composer;
import app.ui.screens.CashierScreens;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import ru.bravevio.cashier.core.network.dto.StoreCategoryGroupDto;

/** The supplier catalogue's first item (app.store.supplier.SupplierDetailContent): the category chips; the last argument is not stored. */
public final class CategoryHeaderContent implements Function3 {
    public final List categories;
    public final String selectedCategoryId;
    public final Function1 onSelectCategory;

    public CategoryHeaderContent(List categories, String selectedCategoryId, Function1 onSelectCategory, int changed) {
        this.categories = categories;
        this.selectedCategoryId = selectedCategoryId;
        this.onSelectCategory = onSelectCategory;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Rebuilt on every invoke, keeping the categories' order; an empty list still reaches the
        // chips.
        ArrayList<Pair<String, String>> groups = new ArrayList<>();
        for (Object category : categories) {
            // Each element must be a StoreCategoryGroupDto, or the cast throws ClassCastException.
            StoreCategoryGroupDto group = (StoreCategoryGroupDto) category;
            groups.add(new Pair<>(group.id, group.name));
        }
        // The scope and incoming changed arguments are ignored; the chips always get 0 as their
        // flags.
        CashierScreens.showCategoryChips(groups, selectedCategoryId, onSelectCategory, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
