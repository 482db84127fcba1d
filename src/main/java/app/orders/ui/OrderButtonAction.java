/*
 * Captures an order, a text, an enabled flag and a click callback, then picks the layout by mode
 * when g is called with a composer. Mode 0 gives OrderCollapsedRow and every other mode gives
 * OrderExpandableCard. Both receive the same four values and the constant flags O.d_2.T(9), so the
 * changed constructor argument has no effect on the call.
 */
package app.orders.ui;

import ru.bravevio.cashier.core.network.dto.OrderDto;

public final class OrderButtonAction implements I2.e_2 {
    public final int mode;
    public OrderButtonAction(OrderDto order, String text, boolean enabled, I2.a onClick, int changed, int mode) {
        this.mode = mode;
        this.order = order;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public final OrderDto order;
    @Override
    public Object g(Object a, Object b) {
        switch (mode) {
            case 0: {
                O.p_2 composer = O.p_2.of(a);
                int i = (Integer)b;
                OrderScreens.OrderCollapsedRow(order, text, enabled, onClick, composer, O.d_2.T(9)); break;
            }
            default: {
                O.p_2 composer = O.p_2.of(a);
                int i = (Integer)b;
                OrderScreens.OrderExpandableCard(order, text, enabled, onClick, composer, O.d_2.T(9)); break;
            }
        }
        return v2.z_2.a;
    }

    public final String text;
    public final boolean enabled;
    public final I2.a onClick;
}
