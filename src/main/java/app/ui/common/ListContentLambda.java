package app.ui.common;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ConstraintsScopeSizes;
import androidx.compose.runtime.Composer;
import app.cart.DishListBuilder;
import app.format.CashierWidgets;
import app.theme.Dimens;
import app.theme.Spacing;
import java.util.List;
import java.util.Map;

/**
 * The table screen's dish grid, kind 10 (OrderScreens.dishGrid inside BoxWithConstraints): as many columns as cards
 * about as wide as they are tall fit the width, the dishes in rows of that many, a LazyColumn of DishListBuilder rows.
 */
public final class ListContentLambda implements I2.f {
    public final List dishes;
    public final Map orderCounts;
    public final I2.c_2 onDishClick;
    public final int kind;

    public ListContentLambda(List dishes, Map orderCounts, I2.c_2 onDishClick, int kind) {
        this.dishes = dishes;
        this.orderCounts = orderCounts;
        this.onDishClick = onDishClick;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        float gap = Spacing.small;
        int columns = Math.max(1, (int) ((ConstraintsScopeSizes.maxWidth((BoxWithConstraintsScope) scope) + gap) / (Dimens.dishCardHeight + gap)));
        List rows = kotlin.collections.CollectionsKt.chunked(this.dishes, columns);
        CashierWidgets.lazyList(androidx.compose.foundation.layout.d_2.c, null, new t.b0_2(gap, gap, gap, gap), t.k_2.g(gap), null, null, true,
                new DishListBuilder(rows, columns, this.orderCounts, this.onDishClick), composer, 0, 0x40);
        return v2.z_2.a;
    }
}
