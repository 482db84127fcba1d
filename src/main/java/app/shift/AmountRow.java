/*
 * Draws one amount row from a stored amount: the kind fixed at construction picks either the
 * cash-difference row or the order total row.
 */
package app.shift;

import java.math.BigDecimal;

import app.cart.OrderScreens;
import app.cashier.ui3.CashierDialogs;

public final class AmountRow implements I2.e_2 {

    public final int kind;
    public final BigDecimal amount;

    public AmountRow(BigDecimal amount, int changed, int kind) {
        this.kind = kind;
        this.amount = amount;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Kind 0 goes to the cash-difference row; any other kind value falls through to the total
        // row.
        switch (this.kind) {
            case 0:
                O.p_2 composer = O.p_2.of(obj);
                CashierDialogs.CashDifferenceRow(this.amount, composer, O.d_2.T(1));
                return v2.z_2.a;
            default:
                O.p_2 composer2 = O.p_2.of(obj);
                OrderScreens.totalRow(this.amount, composer2, O.d_2.T(1));
                return v2.z_2.a;
        }
    }
}
