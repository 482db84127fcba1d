/*
 * Keeps the total and the caller's changed bits so that g can draw OrderScreens.totalRow again,
 * with the BigDecimal passed as stored.
 */
package app.ui.rows;

import app.cart.OrderScreens;
import java.math.BigDecimal;

/** Restart of the table screen's total row, kind 1: OrderScreens.totalRow(total). */
public final class TotalRestart implements I2.e_2 {
    public final BigDecimal total;
    /**
     * Sent with its lowest bit set, so 4 becomes 5.
     */
    public final int changed;
    public final int kind;

    public TotalRestart(BigDecimal total, int changed, int kind) {
        this.total = total;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        OrderScreens.totalRow(this.total, O.p_2.of(composer), O.d_2.T(this.changed | 1));
        return v2.z_2.a;
    }
}
