package app.cashier.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.coroutines.CoroutineScope;


import java.util.Locale;

import app.coroutines.LogFormatter;
import app.cashier.ops.SuppliesComposables;
import app.format.CashierComposables;
import app.format.MoneyAndDateFormatter;
import app.store.supplier.OrderUiKt;
import app.theme.AppTheme;
import app.theme.Spacing;
import app.theme.Typography;

import ru.bravevio.cashier.core.network.dto.SupplyDto;

// Bodies of small composable lambdas; kind selects which one runs.
public final class CashierScreenLambda2 implements I2.f {

    /**
     * Selects which body f runs. Values 0 to 10 map to their own method, and every other value,
     * including 11, runs invoke11.
     */
    public final int kind;
    /**
     * Its runtime type must match what the selected body casts it to, such as Y.r for kind 10 or
     * ShiftDto for kind 4. A mismatch throws ClassCastException on the first call, not at
     * construction.
     */
    public final Object data;

    public CashierScreenLambda2(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * The third argument is taken as a Number and narrowed with intValue. The first and second are
     * cast per kind, so callers must pass the types the chosen body expects.
     */
    @Override
    public final Object f(Object first, Object second, Object third) {
        switch (kind) {
            case 9:
                return invoke9((RowScope) first, O.p_2.of(second), ((Number) third).intValue());
            default:
                // The other kinds wait for kept-out or missing classes: CashierScreenLambda2OtherKinds.java.
                throw new IllegalArgumentException("CashierScreenLambda2 kind " + kind);
        }
    }

    private final Object invoke9(RowScope scope, O.p_2 composer, int changed) {
        SupplyDto dto = (SupplyDto) this.data;
        J2.l_2.e(scope, "$this$LedgerRow");
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            Modifier modifier = scope.alignBy(scope.weight(a0.l_2.a, 1f, true), x0.c_2.a_2);
            MeasurePolicy columnPolicy = t.s_2.a(t.k_2.g(3), a0.b_2.p, composer, 6);
            // Column layout node
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = a0.a.c(composer, modifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, columnPolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.P(setLocalMap, composer, localMap);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), compoundKeyHash)) {
                k.r.l(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, materialized);
            String name = dto.supplierName;
            if (name != null) {
                // A null or blank supplier name falls back to a fixed label.
                if (R2.k_2.s0(name)) {
                    name = null;
                }
                if (name == null) {
                    name = "\u0411\u0435\u0437 \u043f\u043e\u0441\u0442\u0430\u0432\u0449\u0438\u043a\u0430";
                }
            } else {
                name = "\u0411\u0435\u0437 \u043f\u043e\u0441\u0442\u0430\u0432\u0449\u0438\u043a\u0430";
            }
            K.F1_2.b(name, null, AppTheme.current().textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, Typography.titleStyle, composer, 0, 0, 65530);
            Alignment.Vertical centerVertically = a0.b_2.n;
            // The row reuses nodeFactory and the setter keys fetched for the column above, so
            // those locals must stay in scope here.
            MeasurePolicy rowPolicy = t.f0_2.b(t.k_2.g(Spacing.small), centerVertically, composer, 48);
            // Row layout node
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.m();
            Modifier rowModifier = a0.a.c(composer, a0.l_2.a);
            composer.U();
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, rowPolicy);
            O.d_2.P(setLocalMap, composer, rowLocalMap);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), rowKeyHash)) {
                k.r.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            O.d_2.P(setModifier, composer, rowModifier);
            // Locale.ROOT keeps the upper-casing independent of the device locale, which matters
            // for letters like "i" under Turkish rules. source must be non-null.
            String source = dto.paymentSource.toUpperCase(Locale.ROOT);
            kotlin.Pair sourceLabel;
            if (source.equals("KASSA_CASH")) {
                long color = AppTheme.current().successColor;
                h0.t_2 boxedColor = new h0.t_2(color);
                sourceLabel = new kotlin.Pair("\u0418\u0437 \u043a\u0430\u0441\u0441\u044b", boxedColor);
            } else if (source.equals("EXTERNAL")) {
                long color = AppTheme.current().accentColor;
                h0.t_2 boxedColor = new h0.t_2(color);
                sourceLabel = new kotlin.Pair("\u0412\u043d\u0435\u0448\u043d\u044f\u044f", boxedColor);
            } else {
                // Any other source, including an empty string, gets no badge.
                sourceLabel = null;
            }
            composer.Q(-684519759);
            if (sourceLabel != null) {
                CashierComposables.LabelText((String) sourceLabel.getFirst(), null, ((h0.t_2) sourceLabel.getSecond()).a_2, 0L, composer, 0, 10);
            }
            composer.p(false);
            String formatPositions = OrderUiKt.formatPositions(dto.itemsCount);
            String subtitle = LogFormatter.concat(formatPositions, " \u00b7 ", MoneyAndDateFormatter.formatDateTime(dto.createdAt));
            K.F1_2.b(subtitle, null, AppTheme.current().secondaryTextColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, Typography.captionStyle, composer, 0, 0, 65530);
            composer.p(true);
            String comment = dto.comment;
            // A null or blank comment is not shown.
            if (comment == null || R2.k_2.s0(comment)) {
                comment = null;
            }
            composer.Q(-885969125);
            if (comment != null) {
                K.F1_2.b(comment, null, AppTheme.current().secondaryTextColor, 0L, 0L, null, null, 0L, 0, false, 2, 0, Typography.badgeStyle, composer, 0, 3072, 57338);
            }
            composer.p(false);
            composer.p(true);
            String formatAmount = SuppliesComposables.formatAmount(dto.amount);
            // The amount is positioned through scope.a and is emitted after the column content, so
            // it sits beside the column in the row scope.
            K.F1_2.b(formatAmount, scope.alignByBaseline(a0.l_2.a), AppTheme.current().textColor, 0L, 0L, null, null, 0L, 0, false, 1, 0, Typography.valueStyle, composer, 0, 3072, 57336);
        }
        return v2.z_2.a;
    }
}
