package app.cart;

import androidx.compose.runtime.Composer;
import java.util.List;

import app.format.CashierComposables;

/**
 * One list item per cart line. It wires select, decrement and increment actions to that line, then
 * adds an optional divider.
 */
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
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) $this$items;
        int itemIndex = ((Number) itemIndexArg).intValue();
        Composer composer = (Composer) $composer;
        int $dirty2 = ((Number) $changed).intValue();
        int $dirty;
        // If the caller has not already settled the scope bits, they are derived here before the
        // skip check.
        if (($dirty2 & 6) == 0) {
            $dirty = (composer.changed(scope) ? 4 : 2) | $dirty2;
        } else {
            $dirty = $dirty2;
        }
        // Skip recomposition when neither the scope nor the index changed.
        if ((((($dirty2 & 0x30) == 0 ? $dirty | (composer.changed(itemIndex) ? 32 : 16) : $dirty)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // itemIndex must be a valid index into $categories.
            CartLine line = this.$categories.get(itemIndex);
            composer.startReplaceGroup(32615328);
            composer.startReplaceGroup(-276040230);
            I2.c_2 function1 = this.$onCategorySelect;
            // Each of the three actions is remembered separately. Each is rebuilt only when its
            // own callback or the line changes, so orderLine receives the same instances across
            // recompositions.
            boolean zChanged = composer.changed(function1) | composer.changedInstance(line);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = O.l_2.a;
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new CallbackInvoker(function1, line, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            I2.a actionCallback = (I2.a) objRememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-276038182);
            I2.c_2 function12 = this.$onDecrement;
            boolean zChanged2 = composer.changed(function12) | composer.changedInstance(line);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new CallbackInvoker(function12, line, 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            I2.a actionCallback2 = (I2.a) objRememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-276036073);
            I2.c_2 function13 = this.$onIncrement;
            boolean zChanged3 = composer.changed(function13) | composer.changedInstance(line);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new CallbackInvoker(function13, line, 2);
                composer.updateRememberedValue(objRememberedValue3);
            }
            I2.a actionCallback3 = (I2.a) objRememberedValue3;
            composer.endReplaceGroup();
            OrderScreens.orderLine(line, actionCallback, actionCallback2, actionCallback3, composer, 8);
            composer.startReplaceGroup(-276033815);
            // The divider bound is computed from $items.items, not from $categories. It therefore
            // follows that list, not the list being indexed.
            if (itemIndex < w2.m_2.k0(this.$items.items)) {
                CashierComposables.Divider(null, 0L, composer, 0, 3);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        return v2.z_2.a;
    }
}
