/*
 * Renders one row of a lazy list of cart lines. It takes the CartLine at the given index from
 * $categories, wraps each of the three row callbacks in a CallbackInvoker (variant 0 for category
 * select, 1 for decrement, 2 for increment), and passes the line and those actions to
 * OrderScreens.cartLineRow. A divider may follow the row.
 */
package app.cart;

import androidx.compose.foundation.lazy.LazyItemScope;
import java.util.List;

import app.format.CashierComposables;

public final class CategoryPagerContent extends J2.m_2 implements I2.g_2 {
    public final List<CartLine> $categories;
    public final I2.c_2 $onCategorySelect;
    public final I2.c_2 $onDecrement;
    public final I2.c_2 $onIncrement;
    public final CartUiState $items;

    public CategoryPagerContent(List<CartLine> list, I2.c_2 function1, I2.c_2 function12, I2.c_2 function13, CartUiState cartUiState) {
        super(4);
        this.$categories = list;
        this.$onCategorySelect = function1;
        this.$onDecrement = function12;
        this.$onIncrement = function13;
        this.$items = cartUiState;
    }

    @Override
    public final Object l(Object $this$items, Object itemIndexArg, Object $composer, Object $changed) {
        LazyItemScope scope = (LazyItemScope) $this$items;
        int itemIndex = ((Number) itemIndexArg).intValue();
        O.p_2 composer = O.p_2.of($composer);
        int $dirty2 = ((Number) $changed).intValue();
        int $dirty;
        // The 4 or 2 from the scope check is added only when $changed has neither bit of mask 6
        // set; otherwise the caller's bits are kept as they are.
        if (($dirty2 & 6) == 0) {
            $dirty = (composer.f(scope) ? 4 : 2) | $dirty2;
        } else {
            $dirty = $dirty2;
        }
        // Skip recomposition when neither the scope nor the index changed.
        if ((((($dirty2 & 0x30) == 0 ? $dirty | (composer.d(itemIndex) ? 32 : 16) : $dirty)) & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            CartLine line = this.$categories.get(itemIndex);
            composer.Q(32615328);
            composer.Q(-276040230);
            I2.c_2 function1 = this.$onCategorySelect;
            boolean zChanged = composer.f(function1) | composer.h(line);
            Object objRememberedValue = composer.G();
            Object empty = O.l_2.a;
            // A new CallbackInvoker is built only when zChanged is true or the value read back is
            // the O.l_2.a marker. Otherwise the instance from the previous pass is reused, so the
            // row receives the same action object.
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new CallbackInvoker(function1, line, 0);
                composer.a0(objRememberedValue);
            }
            I2.a actionCallback = (I2.a) objRememberedValue;
            composer.p(false);
            composer.Q(-276038182);
            I2.c_2 function12 = this.$onDecrement;
            boolean zChanged2 = composer.f(function12) | composer.h(line);
            Object objRememberedValue2 = composer.G();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new CallbackInvoker(function12, line, 1);
                composer.a0(objRememberedValue2);
            }
            I2.a actionCallback2 = (I2.a) objRememberedValue2;
            composer.p(false);
            composer.Q(-276036073);
            I2.c_2 function13 = this.$onIncrement;
            boolean zChanged3 = composer.f(function13) | composer.h(line);
            Object objRememberedValue3 = composer.G();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new CallbackInvoker(function13, line, 2);
                composer.a0(objRememberedValue3);
            }
            I2.a actionCallback3 = (I2.a) objRememberedValue3;
            composer.p(false);
            OrderScreens.cartLineRow(line, actionCallback, actionCallback2, actionCallback3, composer, 8);
            composer.Q(-276033815);
            // Rows are read from $categories, but the divider bound comes from w2.m_2.k0 applied
            // to $items.items. The divider appears only while itemIndex is below that value.
            if (itemIndex < w2.m_2.k0(this.$items.items)) {
                CashierComposables.Divider(null, 0L, composer, 0, 3);
            }
            composer.p(false);
            composer.p(false);
        }
        return v2.z_2.a;
    }
}
