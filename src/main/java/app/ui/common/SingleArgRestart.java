package app.ui.common;

import app.cart.OrderScreens;

/** Restart of the table screen's one-argument composable, kind 4: OrderScreens.actionButton(onClick). */
public final class SingleArgRestart implements I2.e_2 {
    public final int changed;
    public final int kind;
    public final Object arg;

    public SingleArgRestart(int changed, int kind, Object arg) {
        this.changed = changed;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        OrderScreens.actionButton((I2.a) this.arg, O.p_2.of(composer), O.d_2.T(this.changed | 1));
        return v2.z_2.a;
    }
}
