/*
 * Captures the arguments for ReceiptPanel, including a scale factor, and forwards them unchanged
 * when g runs, with the first g argument cast to Composer.
 */
package app.cashier.ui;

import app.display.CustomerDisplayState;
import app.display.DisplayBrand;
import kotlin.Unit;

public final class ScaledAction implements I2.e_2 {

    public final CustomerDisplayState model;
    public final DisplayBrand state;
    public final String label;
    public final boolean enabled;
    public final float scale;

    public ScaledAction(CustomerDisplayState customerDisplayState, DisplayBrand displayBrand, String str, boolean z, float f, int i) {
        this.model = customerDisplayState;
        this.state = displayBrand;
        this.label = str;
        this.enabled = z;
        this.scale = f;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        ((Integer) p2).getClass();
        // The second argument was only checked to be a non-null Integer. A Long or other Number
        // throws ClassCastException before this call.
        ReceiptComposables.ReceiptPanel(this.model, this.state, this.label, this.enabled, this.scale, (androidx.compose.runtime.Composer) p1, O.d_2.T(1));
        return Unit.INSTANCE;
    }
}
