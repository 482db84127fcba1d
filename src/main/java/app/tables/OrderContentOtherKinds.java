package app.tables;

// Two kinds of OrderContent's group, kept out of the build until what they read is in it: 5 the «Магазин» /
// «Поставки» tab selector of the supplies screen (it builds app.print.MultiCaseConsumer kind 8, kept out) and the
// default, the O scaffold's tab label (RetryHelper as the tab enum with its label, not yet joined). Moved here
// verbatim so that the other kinds compile; nothing in the build constructs these kinds.

import app.format.ComparisonUtils;
import app.print.MultiCaseConsumer;
import app.theme.Dimens;
import O.Q_2;
import O.b0_2;
import app.fiscal.receipt.RetryHelper;
import K.F1_2;
import java.util.List;

final class OrderContentOtherKinds implements I2.e_2 {
    public final int variant;
    public final Object target;

    OrderContentOtherKinds(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        v2.z_2 unit2 = v2.z_2.a;
        Object obj3 = this.target;
        a0.l_2 modifierCompanion = a0.l_2.a;
        Q_2 empty = O.l_2.a;
        switch (this.variant) {
            case 5:
                O.p_2 composer6 = (O.p_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                b0_2 state3 = (b0_2) obj3;
                if ((intValue3 & 3) != 2 || !composer6.x()) {
                    // Two tabs in index order: "Магазин" at 0 and "Поставки" at 1.
                    List titles = w2.m_2.l0(new String[]{"Магазин", "Поставки"});
                    int h2 = state3.h();
                    composer6.Q(-1259832578);
                    boolean f = composer6.f(state3);
                    Object obj6 = composer6.G();
                    // The MultiCaseConsumer is rebuilt only when state3 changed or the slot is
                    // empty.
                    if (f || obj6 == empty) {
                        obj6 = new MultiCaseConsumer(8, state3);
                        composer6.a0(obj6);
                    }
                    composer6.p(false);
                    a0.o_2 e = androidx.compose.foundation.layout.d_2.l(modifierCompanion, 0.0f, Dimens.spacingSmall, 1).e(androidx.compose.foundation.layout.d_2.a);
                    ComparisonUtils.TabSelector(titles, h2, (I2.c_2) obj6, e, 0.0f, composer6, 6);
                    return unit2;
                }
                composer6.K();
                return unit2;
            default:
                O.p_2 composer7 = O.p_2.of(obj);
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.x()) {
                    F1_2.b(((RetryHelper) obj3).label, null, 0L, 0L, 0L, null, null, 0L, 2, false, 1, 0, null, composer7, 0, 3120, 120830);
                    return unit2;
                }
                composer7.K();
                return unit2;
        }
    }
}
