/*
 * Builds a LazyColumn body from the orders state. Each entry of the list, read once at the start,
 * becomes one row, and then a single row keyed "total" is appended, even when the list is empty.
 */
package app.store.supplier;

import java.util.List;

import app.cashier.ui.DispatchFunction;
import app.cashier.ui2.PrinterSettingsBlock;
import app.tables.ItemsInvoker;

public final class OrderListBuilder implements I2.c_2 {
    public final O.X_2 orders;
    public final boolean expanded;
    public final O.X_2 selectedState;

    public OrderListBuilder(O.X_2 orders, boolean expanded, O.X_2 selectedOrderId) {
        this.orders = orders; this.expanded = expanded; this.selectedState = selectedOrderId;
    }

    @Override
    public final Object invoke(Object scope) {
        u.h_2 listScope = (u.h_2) scope;
        J2.l_2.e(listScope, "$this$LazyColumn");
        O.X_2 orders = this.orders;
        // The same list object feeds the count, the key and content-type lookups and
        // OrderItemContent, so all four agree on size and positions for this pass.
        List items = (List) orders.getValue();
        DispatchFunction keySelector = new DispatchFunction(5);
        int count$iv = items.size();
        LambdaDispatcher key = new LambdaDispatcher(keySelector, 0, items);
        ItemsInvoker contentType = new ItemsInvoker(3, items);
        OrderItemContent itemContent = new OrderItemContent(items, expanded, selectedState, orders);
        listScope.y(count$iv, key, contentType, new W.a(itemContent, true, -1091073711));
        PrinterSettingsBlock totalBlock = new PrinterSettingsBlock(orders, 4);
        u.h_2.x(listScope, "total", new W.a(totalBlock, true, 1399176557));
        return v2.z_2.a;
    }
}
