/*
 * Captures the arguments of OrdersListContent and replays them when g is called with a composer in
 * a and an Integer in b. g returns v2.z_2.a.
 */
package app.orders.ui;

import ru.bravevio.cashier.features.orders.OrderStatus;

public final class ItemPanelAction implements I2.e_2 {
    public final String title;
    public final I2.c_2 onValue;
    public final OrderStatus style;
    public final I2.c_2 trailing;
    public final boolean itemEnabled;
    public final float width;

    /**
     * The changed argument is not stored, and g passes O.d_2.T(1) as the flags instead.
     */
    public ItemPanelAction(String title, I2.c_2 onValue, OrderStatus style, I2.c_2 trailing, boolean itemEnabled, float width, int changed) {
        this.title = title;
        this.onValue = onValue;
        this.style = style;
        this.trailing = trailing;
        this.itemEnabled = itemEnabled;
        this.width = width;
    }

    @Override
    public Object g(Object a, Object b) {
        O.p_2 composer = O.p_2.of(a);
        int i = (Integer)b;
        OrderScreens.OrdersListContent(title, onValue, style, trailing, itemEnabled, width, composer, O.d_2.T(1));
        return v2.z_2.a;
    }
}
