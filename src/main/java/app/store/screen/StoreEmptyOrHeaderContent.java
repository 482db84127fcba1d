/*
 * Two composable slot lambdas for the store screen, picked by kind. Kind 0 is a lazy-grid item
 * that draws a box holding an empty-state message, with a description that depends on the filter
 * state. Any other kind is header content that draws a small progress indicator while the cart
 * state reports syncing. Both skip their body when the masked change flags equal 16 and
 * composer.x() holds.
 */
package app.store.screen;

import H.S_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

import app.cart.CartUiState;
import app.support.CommonUtils;

import t.f0_2;

import theme.Colors;
import theme.Dimens;
import theme.Sizes;

import app.cashier.ui2.CashierUiUtils;

public final class StoreEmptyOrHeaderContent implements F2.f {
    public final int kind;
    /**
     * Holds a filter value for kind 0 but a CartUiState for the other kind. The default branch
     * casts it, so pairing the wrong state with a kind throws ClassCastException.
     */
    public final State filter;

    public StoreEmptyOrHeaderContent(State mutableState, int i) {
        this.kind = i;
        this.filter = mutableState;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Placeholder shown when the catalog has no products
                androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                L.p_2 composer = L.p_2.of(obj2);
                int intValue = ((Number) obj3).intValue();
                G2.l_2.e(itemScope, "$this$item");
                // The flags are masked with 17 here. When they equal 16 and composer.x() holds,
                // the else branch calls composer.L() instead of drawing the box.
                if ((intValue & 17) != 16 || !composer.x()) {
                    androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.e(X.l_2.a, 1.0f), 0.0f, Dimens.spacingHuge, 1);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = t.o_2.e(X.b_2.h, false);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.m();
                    androidx.compose.ui.Modifier materialized = X.a_2.c(composer, boxModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeConstructor = w0.j_2.b;
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.d0();
                    }
                    L.d_2.O(w0.j_2.f, composer, measurePolicy);
                    L.d_2.O(w0.j_2.e, composer, localMap);
                    w0.h_2 setCompositeKeyHash = w0.j_2.g;
                    if (composer.getInserting() || !G2.l_2.a(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        C.e_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    L.d_2.O(w0.j_2.d, composer, materialized);
                    // The description depends on G2.l_2.a applied to the filter value and "all".
                    // True selects the text saying the supplier has posted no items yet, and false
                    // selects the text saying the category has no available items.
                    CashierUiUtils.emptyState("Нет товаров", null, CommonUtils.getInventoryIcon(), G2.l_2.a(this.filter.getValue(), "all") ? "Поставщик пока не выложил позиции в магазин" : "В этой категории нет доступных позиций", null, composer, 6, 18);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return s2.z_2.a;
            default:
                // Progress indicator in the screen header while syncing
                f0_2 rowScope = (f0_2) obj;
                L.p_2 composer2 = L.p_2.of(obj2);
                int intValue2 = ((Number) obj3).intValue();
                G2.l_2.e(rowScope, "$this$ScreenHeader");
                if ((intValue2 & 17) != 16 || !composer2.x()) {
                    // Nothing is drawn when the state is not syncing, so the header slot stays
                    // empty then.
                    if (((CartUiState) this.filter.getValue()).isSyncing) {
                        S_2.a(androidx.compose.foundation.layout.a_2.p(X.l_2.a, Sizes.progressIndicator), Colors.primary, 2, 0L, 0, composer2, 438, 24);
                    }
                } else {
                    composer2.L();
                }
                return s2.z_2.a;
        }
    }
}
