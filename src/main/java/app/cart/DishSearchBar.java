/*
 * Lays out a header row for the dish list: a label first and, when $showFilter is true, a search
 * field that takes the remaining width. The label's modifier depends on $fillWidth, and its
 * semantics block is created once and reused. The field shows $query and reports edits through
 * $onQueryChange.
 */
package app.cart;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import K.F1_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.cashier.ui2.SemanticsLambda;
import app.format.ComparisonUtils;
import app.theme.AppDimens;
import app.theme.AppTheme;
import app.theme.AppTypography;

public final class DishSearchBar implements I2.e_2 {
    public final boolean $fillWidth;
    public final String $label;
    public final boolean $showFilter;
    public final String $query;
    public final I2.c_2 $onQueryChange;

    public DishSearchBar(boolean z, String str, boolean z2, String str2, I2.c_2 onQueryChange) {
        this.$fillWidth = z;
        this.$label = str;
        this.$showFilter = z2;
        this.$query = str2;
        this.$onQueryChange = onQueryChange;
    }

    @Override
    public final Object g(Object composerArg, Object changed) {
        O.p_2 composer = O.p_2.of(composerArg);
        // Only the low two bits of changed matter. A value of 2 together with composer.x() true
        // skips the whole row, while 0, 1 or 3 always recompose.
        if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Alignment.Vertical centerVertically = a0.b_2.n;
            MeasurePolicy measurePolicyRowMeasurePolicy = t.f0_2.b(t.k_2.a, centerVertically, composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.m();
            Modifier modifierCompanion = a0.l_2.a;
            Modifier modifierMaterializeModifier = a0.a.c(composer, modifierCompanion);
            z0.i_2 factory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, measurePolicyRowMeasurePolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setCompositeKeyHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), compositeKeyHash)) {
                k.r.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            O.d_2.P(z0.j_2.d, composer, modifierMaterializeModifier);
            TextStyle bodyStyle = AppTypography.bodyStyle;
            long textColor = AppTheme.colors().primaryText;
            // $fillWidth true builds the label modifier from OrderScreens.panelContentWidth; false
            // builds it from AppDimens.spacingLarge instead.
            Modifier labelModifier = this.$fillWidth ? androidx.compose.foundation.layout.d_2.k(modifierCompanion, OrderScreens.panelContentWidth)
                    : androidx.compose.foundation.layout.c_2.l(modifierCompanion, 0.0F, 0.0F, AppDimens.spacingLarge, 0.0F, 11);
            composer.Q(-123544717);
            Object objRememberedValue = composer.G();
            // The SemanticsLambda has no change keys. It is built only when the value read back is
            // the O.l_2.a marker, and the same instance is reused on later passes.
            if (objRememberedValue == O.l_2.a) {
                objRememberedValue = new SemanticsLambda(19);
                composer.a0(objRememberedValue);
            }
            I2.c_2 semanticsBlock = (I2.c_2) objRememberedValue;
            composer.p(false);
            Modifier textModifier = G0.l_2.b(labelModifier, false, semanticsBlock);
            F1_2.b(this.$label, textModifier, textColor, 0L, 0L, null, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 3120, 55288);
            composer.Q(-123542851);
            // Without $showFilter no search field is composed, and $query and $onQueryChange go
            // unused for that pass.
            if (this.$showFilter) {
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // Weight 1 with fill false lets the field take the width left after the label
                // without being forced to fill all of it.
                LayoutWeightElement modifierWeight = new LayoutWeightElement(1.0F, false);
                // Passes the query, its change callback, the weight modifier and the fixed string
                // "Поиск по блюдам".
                ComparisonUtils.searchField(this.$query, this.$onQueryChange, modifierWeight, "Поиск по блюдам", null, composer, 3072, 16);
            }
            composer.p(false);
            composer.p(true);
        }
        return v2.z_2.a;
    }
}
