/*
 * Calls one of two OrderScreens composables again with the four stored arguments, chosen by kind;
 * g ignores its own changed argument and uses the stored flags.
 */
package app.ui.common;

import androidx.compose.ui.Modifier;
import app.cart.CartLine;
import app.cart.OrderScreens;
import java.util.List;

/**
 * Restarts of the table screen's four-argument composables: kind 7 OrderScreens.dishList(list, selected id,
 * onSelect, modifier), kind 8 OrderScreens.cartLineRow(line, three actions).
 */
public final class FourArgRestart implements I2.e_2 {
    /**
     * Typed only by kind; g casts them for the chosen call.
     */
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int changed;
    public final int kind;

    public FourArgRestart(Object a, Object b, Object c, Object d, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        // Stored flags go through O.d_2.T with bit 0 set.
        int flags = O.d_2.T(this.changed | 1);
        // Any kind other than 7 goes to cartLineRow, so then a must be a CartLine.
        if (this.kind == 7) {
            OrderScreens.dishList((List) this.a, (String) this.b, (I2.c_2) this.c, (Modifier) this.d, O.p_2.of(composer), flags);
        } else {
            OrderScreens.cartLineRow((CartLine) this.a, (I2.a) this.b, (I2.a) this.c, (I2.a) this.d, O.p_2.of(composer), flags);
        }
        return v2.z_2.a;
    }
}
