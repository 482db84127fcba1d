/*
 * Composable column body that shows the written-off items and then the shift expenses, each with
 * its stored total. A section is emitted only when its list is non-empty.
 */
package app.cashier.ops;
import androidx.compose.foundation.layout.ColumnScope;

import java.util.List;

public final class AsideColumnsContent implements I2.f {

    public final List primaryItems;

    public final long primaryTotal;

    public final List secondaryItems;
    public final long secondaryTotal;

    public AsideColumnsContent(List primaryItems, long primaryTotal, List secondaryItems, long secondaryTotal) {
        this.primaryItems = primaryItems;
        this.primaryTotal = primaryTotal;
        this.secondaryItems = secondaryItems;
        this.secondaryTotal = secondaryTotal;
    }

    @Override // I2.f
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope asideColumns = (ColumnScope) scopeArg;
        O.p_2 composer = O.p_2.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        J2.l_2.e(asideColumns, "$this$AsideColumns");
        // When the change flags masked with 17 equal 16 and x() holds, only K() is called and
        // nothing is emitted; otherwise both sections are considered.
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            // The group opened by Q is closed by p(false) below on every path, including when the
            // first list is empty.
            composer.Q(-687223609);
            List list = this.primaryItems;
            if (!list.isEmpty()) {
                SuppliesComposables.writtenOffForShift(list, this.primaryTotal, composer, 0);
            }
            composer.p(false);
            List secondList = this.secondaryItems;
            if (!secondList.isEmpty()) {
                SuppliesComposables.shiftExpenses(secondList, this.secondaryTotal, composer, 0);
            }
        }
        return v2.z_2.a;
    }
}
