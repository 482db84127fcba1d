/*
 * Fills a LazyColumn scope with one item per pre-grouped row of dishes. Each item's content is
 * delegated to DishRowItems, which gets the same rows, column count, quantities and click
 * callback.
 */
package app.cart;

import java.util.List;
import java.util.Map;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import ru.bravevio.cashier.core.network.dto.DishDto;

public final class DishListBuilder implements I2.c_2 {
    public final List<List<DishDto>> $rows;
    public final Map<String, Integer> $quantities;
    public final I2.c_2 $onDishClick;
    public final int $columns;

    public DishListBuilder(List<List<DishDto>> list, int i, Map<String, Integer> map, I2.c_2 onDishClick) {
        this.$rows = list;
        this.$columns = i;
        this.$quantities = map;
        this.$onDishClick = onDishClick;
    }

    @Override
    public final Object invoke(Object receiver$0) {
        LazyListScope scope = (LazyListScope) receiver$0;
        J2.l_2.e(scope, "$this$LazyColumn");
        List<List<DishDto>> rows = this.$rows;
        int size = rows.size();
        // Each row's key is the id of its first dish, so every row must hold at least one dish or
        // get(0) throws.
        Function1 listItemLambda = index -> ((DishDto) rows.get((Integer) index).get(0)).id;
        DishRowItems dishRowItems = new DishRowItems(rows, this.$columns, this.$quantities, this.$onDishClick);
        u.h_2.z(scope, size, listItemLambda, new W.a(dishRowItems, true, -363496442), 4);
        return v2.z_2.a;
    }
}
