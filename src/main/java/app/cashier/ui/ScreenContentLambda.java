/*
 * Forwards two stored ints and a callback to CashierScreens.showDimensionRow each time it is
 * invoked as a two-argument callback.
 */
package app.cashier.ui;

import app.ui.screens.CashierScreens;

public final class ScreenContentLambda implements F2.e_2 {

    public final int firstValue;
    public final int secondValue;
    public final F2.c_2 onAction;

    public ScreenContentLambda(int firstValue, int secondValue, F2.c_2 onAction, int tag) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.onAction = onAction;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // obj2 is only cast to Integer, which throws on another type; the flags forwarded are
        // L.d_2.R(1), not its value.
        int R = L.d_2.R(1);
        CashierScreens.showDimensionRow(this.firstValue, this.secondValue, this.onAction, composer, R);
        return s2.z_2.a;
    }
}
