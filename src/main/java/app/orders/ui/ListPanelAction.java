/*
 * Holds the items and two booleans for OrdersSummaryBar and calls it when g receives a composer in
 * a. The changed constructor argument is not kept, and the flags are O.d_2.T(1).
 */
package app.orders.ui;

import java.util.List;

public final class ListPanelAction implements I2.e_2 {
    public ListPanelAction(List items, boolean enabled, boolean expanded, int changed) {
        this.items = items;
        this.enabled = enabled;
        this.expanded = expanded;
    }

    @Override
    public Object g(Object a, Object b) {
        O.p_2 composer = O.p_2.of(a);
        int i = (Integer)b;
        OrderScreens.OrdersSummaryBar(items, enabled, expanded, composer, O.d_2.T(1)); return v2.z_2.a;
    }

    public final List items;
    public final boolean enabled;
    public final boolean expanded;
}
