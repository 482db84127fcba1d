/*
 * Wraps one dialog-content call as a two-argument composable callback: g passes all ten stored
 * fields, in constructor order, straight to CashierDialogs.CashDialogContent.
 */
package app.shift;

import app.cashier.ui3.CashierDialogs;

public final class ShiftActionButton implements I2.e_2 {

    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final I2.a onClick;
    public final String label;
    public final I2.a onLongClick;
    public final String hint;
    public final boolean visible;
    public final boolean loading;
    public final I2.a onDismiss;

    public ShiftActionButton(String title, boolean enabled, String subtitle, I2.a onClick, String label, I2.a onLongClick, String hint, boolean visible, boolean loading, I2.a onDismiss, int i) {
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.label = label;
        this.onLongClick = onLongClick;
        this.hint = hint;
        this.visible = visible;
        this.loading = loading;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        O.p_2 composer = O.p_2.of(obj);
        // Arguments are positional, so the field order here must line up with the dialog's
        // parameter order; reordering the fields or the constructor parameters changes which
        // callback and flag each slot receives.
        CashierDialogs.CashDialogContent(this.title, this.enabled, this.subtitle, this.onClick, this.label, this.onLongClick, this.hint, this.visible, this.loading, this.onDismiss, composer, O.d_2.T(7));
        return v2.z_2.a;
    }
}
