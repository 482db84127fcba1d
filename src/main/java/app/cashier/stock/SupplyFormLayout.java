/*
 * Sizes and frames the supply form using the constraints of the scope it is called with. It caps
 * the height at 90% of the bounded maximum and draws a rounded surface with a divider-colored
 * border. It passes all fourteen values unchanged to a fresh SupplyFormContent inside a composable
 * lambda keyed -2104790903.
 */
package app.cashier.stock;

import H.j0_2;

import L.a0_2;

import app.ui.theme.Colors;
import app.ui.theme.Radii;

import java.util.ArrayList;
import java.util.List;

import s2.z_2;

public final class SupplyFormLayout implements F2.f {
    public final F2.a_2 onDismiss;
    public final V.q_2 rows;
    public final String fallbackMessage;
    public final a0_2 supplierName;
    public final a0_2 comment;
    public final List stockItems;
    public final a0_2 paymentMethod;
    public final a0_2 titleOverride;
    public final ArrayList supplyLines;
    public final W2.c_2 scope;
    public final F2.e_2 onSubmit;
    public final boolean submitEnabled;
    public final long totalSum;
    public final a0_2 isSubmitting;

    public SupplyFormLayout(F2.a_2 onDismiss, V.q_2 rows, String fallbackMessage, a0_2 supplierName, a0_2 comment,
            List stockItems, a0_2 paymentMethod, a0_2 titleOverride, ArrayList supplyLines, W2.c_2 scope,
            F2.e_2 onSubmit, boolean submitEnabled, long totalSum, a0_2 isSubmitting) {
        this.onDismiss = onDismiss;
        this.rows = rows;
        this.fallbackMessage = fallbackMessage;
        this.supplierName = supplierName;
        this.comment = comment;
        this.stockItems = stockItems;
        this.paymentMethod = paymentMethod;
        this.titleOverride = titleOverride;
        this.supplyLines = supplyLines;
        this.scope = scope;
        this.onSubmit = onSubmit;
        this.submitEnabled = submitEnabled;
        this.totalSum = totalSum;
        this.isSubmitting = isSubmitting;
    }

    @Override
    public final Object b(Object scopeObject, Object composerObject, Object changedObject) {
        androidx.compose.foundation.layout.c_2 boxScope = (androidx.compose.foundation.layout.c_2) scopeObject;
        L.p_2 composer = (L.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        G2.l_2.e(boxScope, "$this$BoxWithConstraints");
        // When bit 6 of changed is clear, the scope's change is folded in as 4 or 2. Example:
        // changed 16 with an unchanged scope becomes 18. 18 & 0x13 is 18, so the body is skipped
        // if composer.x() holds; changed 0 gives 2 and is always composed.
        if ((((changed & 6) == 0 ? changed | (composer.f(boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            R0.b_2 density = boxScope.a;
            long constraints = boxScope.b;
            // The sheet takes at most 90% of the available height
            float maxHeight = (R0.a_2.c(constraints) ? density.k0(R0.a_2.g(constraints)) : Float.POSITIVE_INFINITY) * 0.9F;
            y.d_2 shape = y.e_2.a(Radii.medium);
            long surfaceColor = Colors.surface;
            o.q_2 border = d0.c_2.a(1, Colors.divider);
            // The surface modifier takes 0.96 where the form uses 1.0 for its width, then 720,
            // then a height range from 0 to maxHeight.
            X.o_2 modifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.a_2.e(X.l_2.a,
                    0.96F), 720), 0.0F, maxHeight, 1);
            long totalSum = this.totalSum;
            a0_2 isSubmitting = this.isSubmitting;
            F2.a_2 onDismiss = this.onDismiss;
            V.q_2 rows = this.rows;
            String fallbackMessage = this.fallbackMessage;
            a0_2 supplierName = this.supplierName;
            a0_2 comment = this.comment;
            List stockItems = this.stockItems;
            a0_2 paymentMethod = this.paymentMethod;
            a0_2 titleOverride = this.titleOverride;
            ArrayList supplyLines = this.supplyLines;
            W2.c_2 scope = this.scope;
            F2.e_2 onSubmit = this.onSubmit;
            boolean submitEnabled = this.submitEnabled;
            // A new SupplyFormContent is built on each run, so the form always sees the current
            // totalSum, submitEnabled and fallbackMessage.
            j0_2.a(modifier, shape, surfaceColor, 0L, 0.0F, border,
                    T.b_2.b(-2104790903, new SupplyFormContent(onDismiss, rows, fallbackMessage, supplierName, comment,
                            stockItems, paymentMethod, titleOverride, supplyLines, scope, onSubmit, submitEnabled,
                            totalSum, isSubmitting), composer), composer, 14156160, 56);
        }
        return z_2.a;
    }
}
