/*
 * Outermost layer of the supply sheet: unless skipped, it calls t.b_2.a with a content lambda
 * keyed 2107817454. That lambda wraps a new SupplyFormLayout, which in turn builds
 * SupplyFormContent, with all fourteen values passed through unchanged. The chain is
 * SupplySheetContent, then SupplyFormLayout, then SupplyFormContent.
 */
package app.cashier.stock;

import L.a0_2;

import java.util.ArrayList;
import java.util.List;

import s2.z_2;

public final class SupplySheetContent implements F2.e_2 {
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

    public SupplySheetContent(F2.a_2 onDismiss, V.q_2 rows, String fallbackMessage, a0_2 supplierName, a0_2 comment,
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
    public final Object c(Object composerObject, Object changedObject) {
        L.p_2 composer = (L.p_2) composerObject;
        // Skips only when the low two bits of the flags equal 2 and composer.x() holds; otherwise
        // the layout lambda is rebuilt with the current values.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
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
            // SupplyFormLayout's lambda expects its first argument to be the constraint scope
            // whose receiver it checks under the BoxWithConstraints name.
            t.b_2.a(null, null, false,
                    T.b_2.b(2107817454, new SupplyFormLayout(onDismiss, rows, fallbackMessage, supplierName, comment,
                            stockItems, paymentMethod, titleOverride, supplyLines, scope, onSubmit, submitEnabled,
                            totalSum, isSubmitting), composer),
                    composer, 3072, 7);
        }
        // The same z_2.a value is returned whether or not the content was skipped.
        return z_2.a;
    }
}
