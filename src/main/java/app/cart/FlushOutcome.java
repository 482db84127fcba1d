/*
 * Pairs an order with a flag for whether it was pushed and an optional cancelled order, with
 * equality, hashing and text built from all three.
 */
package app.cart;

import ru.bravevio.cashier.core.network.dto.OrderDto;

public final class FlushOutcome {
    public final OrderDto order;
    public final boolean pushed;
    public final OrderDto cancelledOrder;

    /**
     * The two-argument form leaves cancelledOrder null.
     */
    public FlushOutcome(OrderDto orderDto, boolean z) {
        this(orderDto, z, null);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise the other object must be a FlushOutcome whose
        // orders match through J2.l_2.a and whose pushed flag is the same.
        if (this != other) {
            if (other instanceof FlushOutcome) {
                FlushOutcome outcome = (FlushOutcome) other;
                if (J2.l_2.a(this.order, outcome.order) && this.pushed == outcome.pushed
                        && J2.l_2.a(this.cancelledOrder, outcome.cancelledOrder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        OrderDto order = this.order;
        // A null order adds 0 before the multiply by 31, and a null cancelled order adds 0 at the
        // end.
        int hash = (order == null ? 0 : order.hashCode()) * 31;
        int combined = k.r.d(this.pushed, hash, 31);
        OrderDto cancelledOrder = this.cancelledOrder;
        return combined + (cancelledOrder != null ? cancelledOrder.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FlushOutcome(order=" + this.order + ", pushed=" + this.pushed + ", cancelledOrder=" + this.cancelledOrder + ")";
    }

    public FlushOutcome(OrderDto orderDto, boolean z, OrderDto orderDto2) {
        this.order = orderDto;
        this.pushed = z;
        this.cancelledOrder = orderDto2;
    }
}
