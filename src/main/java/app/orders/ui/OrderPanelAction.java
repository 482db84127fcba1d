/*
 * Defers one of three order views until g supplies a composer. Mode 0 draws OrderCard, mode 1
 * OrderSummary and any other mode OrderStatusRow. Each gets the captured order and the captured
 * changed value with bit 0 set, passed through O.d_2.T; for example, changed 4 is passed as 5.
 */
package app.orders.ui;

import ru.bravevio.cashier.core.network.dto.OrderDto;

public final class OrderPanelAction implements I2.e_2 {
    public final int mode;
    public final int changed;
    public OrderPanelAction(OrderDto order, int changed, int mode) { this.mode = mode; this.order = order; this.changed = changed; }
    public final OrderDto order;

    @Override
    public Object g(Object a, Object b) {
        switch (mode) {
            case 0: {
                O.p_2 composer = O.p_2.of(a);
                int i = (Integer)b;
                OrderScreens.OrderCard(order, composer, O.d_2.T(changed | 1)); break;
            }
            case 1: {
                O.p_2 composer = O.p_2.of(a);
                int i = (Integer)b;
                OrderScreens.OrderSummary(order, composer, O.d_2.T(changed | 1)); break;
            }
            default: {
                O.p_2 composer = O.p_2.of(a);
                int i = (Integer)b;
                OrderScreens.OrderStatusRow(order, composer, O.d_2.T(changed | 1)); break;
            }
        }
        return v2.z_2.a;
    }
}
