package app.cart;

import androidx.compose.runtime.Composer;
import java.util.List;
import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;

/**
 * One row of the table screen's category sidebar (OrderScreens.dishList's LazyColumn, TableLambda kind 5): the
 * category at the index, selected when its id is the selected one; a tap hands its id to onSelect.
 */
public final class CartItemsContent implements I2.g_2 {
    public final List categories;
    public final String selectedId;
    public final kotlin.jvm.functions.Function1 onSelect;

    public CartItemsContent(List categories, String selectedId, kotlin.jvm.functions.Function1 onSelect) {
        this.categories = categories;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
    }

    @Override
    public final Object l(Object scope, Object indexArg, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        MenuCategoryDto category = (MenuCategoryDto) this.categories.get(((Number) indexArg).intValue());
        I2.a onClick = () -> this.onSelect.invoke(category.id);
        OrderScreens.categoryItem(category, J2.l_2.a(category.id, this.selectedId), onClick, O.p_2.of(composer), 0);
        return v2.z_2.a;
    }
}
