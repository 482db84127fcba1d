package app.orders.ui;

import ru.bravevio.cashier.core.network.dto.OrderDto;

/** OrderScreens' order parts under the names the order card's «Состав» and «О заказе» (OrderInfoContent) call. */
public final class OrderViews {
    private OrderViews() {
    }

    /** The items with the subtotal, discount and total: OrderScreens.OrderSummary. */
    public static void OrderItems(OrderDto order, O.p_2 composer, int changed) {
        OrderScreens.OrderSummary(order, composer, changed);
    }

    /** The table or takeaway label: OrderScreens.orderLocation. */
    public static String placeLabel(OrderDto order) {
        return OrderScreens.orderLocation(order);
    }
}
