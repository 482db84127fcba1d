/*
 * Renders one grid row of dishes. The row at the given index becomes a horizontal layout node with
 * one weighted cell per dish, and each cell is shown by OrderScreens.cartScreen with its quantity
 * and a click action. Rows shorter than $columns are padded with empty cells of the same weight,
 * so cells in short rows keep the width they have in full rows. DishListBuilder supplies the same
 * four values this class receives.
 */
package app.cart;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.lazy.LazyItemScope;
import java.util.List;
import java.util.Map;

import app.print.ActionDispatcher;
import app.theme.AppDimens;
import ru.bravevio.cashier.core.network.dto.DishDto;

public final class DishRowItems implements I2.g_2 {
    public final List<List<DishDto>> $rows;
    public final Map<String, Integer> $quantities;
    public final I2.c_2 $onDishClick;
    public final int $columns;

    public DishRowItems(List<List<DishDto>> list, int i, Map<String, Integer> map, I2.c_2 onDishClick) {
        this.$rows = list;
        this.$columns = i;
        this.$quantities = map;
        this.$onDishClick = onDishClick;
    }

    @Override
    public final Object l(Object receiver$0, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) receiver$0;
        int index = ((Number) indexArg).intValue();
        O.p_2 composer = O.p_2.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        J2.l_2.e(scope, "$this$items");
        // Skip recomposition when the row index did not change.
        if ((((changed & 0x30) == 0 ? changed | (composer.d(index) ? 32 : 16) : changed) & 0x91) == 144 && composer.x()) {
            composer.K();
        } else {
            List<DishDto> row = this.$rows.get(index);
            Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.d_2.a);
            Arrangement.Horizontal arrangement = t.k_2.a;
            MeasurePolicy measurePolicy = t.f0_2.b(t.k_2.g(AppDimens.spacingSmall), a0.b_2.m, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.m();
            Modifier materializedModifier = a0.a.c(composer, modifierFillMaxWidth);
            z0.i_2 factory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, measurePolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setCompositeKeyHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), compositeKeyHash)) {
                k.r.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            O.d_2.P(z0.j_2.d, composer, materializedModifier);
            composer.Q(1309170582);
            for (DishDto dish : row) {
                // A dish missing from $quantities shows quantity 0. The lookup is by dish id, so
                // dishes that share an id show the same count.
                Integer num = this.$quantities.get(dish.id);
                int iIntValue = num != null ? num.intValue() : 0;
                composer.Q(-1847206956);
                I2.c_2 onDishClick = this.$onDishClick;
                boolean zChanged = composer.f(onDishClick) | composer.h(dish);
                Object objRememberedValue = composer.G();
                // The ActionDispatcher, built from onDishClick, 18 and this dish, is recreated
                // only when zChanged is true or the value read back is the O.l_2.a marker.
                if (zChanged || objRememberedValue == O.l_2.a) {
                    objRememberedValue = new ActionDispatcher(onDishClick, 18, dish);
                    composer.a0(objRememberedValue);
                }
                I2.a actionCallback = (I2.a) objRememberedValue;
                composer.p(false);
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // Weight 1 with fill true gives every dish cell an equal share of the row width.
                Modifier weight = new LayoutWeightElement(1.0F, true).then(androidx.compose.foundation.layout.d_2.b);
                DishDto.Companion companion = DishDto.Companion;
                OrderScreens.cartScreen(dish, iIntValue, actionCallback, weight, composer, 8);
            }
            composer.p(false);
            composer.Q(1309184064);
            int size = row.size();
            // Pad the row with empty weighted cells up to the column count.
            int emptyCells = this.$columns - size;
            // For $columns 4 and a row of 3 dishes, one spacer is added. A row longer than
            // $columns gives a negative count and adds none.
            for (int i = 0; i < emptyCells; i++) {
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                t.d_2.b(composer, new LayoutWeightElement(1.0F, true));
            }
            composer.p(false);
            composer.p(true);
        }
        return v2.z_2.a;
    }
}
