/*
 * Wraps a single OrderDto reference in an immutable holder.
 */
package app.cart;

import ru.bravevio.cashier.core.network.dto.OrderDto;

public final class OrderHolder {
    public final OrderDto order;

    public OrderHolder(OrderDto order) {
        this.order = order;
    }
}
