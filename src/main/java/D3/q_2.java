package D3;

import app.cashier.CashierScreenLambda;

/**
 * R8 name (L numbering) of app.cashier.CashierScreenLambda (four arguments, stored in order): 3 the details form
 * fields, 4 «Добавить · total», 5 the main scaffold's status banners.
 */
public final class q_2 extends CashierScreenLambda {
    public q_2(Object first, Object second, Object third, int id) {
        super(first, second, third, id);
    }
}
