/*
 * Holds fields for re-entering OrderStore.fetchOrder. Method o stores the delivered value in
 * result, sets the sign bit of label while keeping its low bits, and calls fetchOrder with null
 * and this object.
 */
package app.cart;

import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.features.table.OrderStore;

public final class GetOrderContinuation extends B2.c_2 {
    public OrderDto L$0;
    public Object result;
    public int label;
    public final OrderStore repository;

    public GetOrderContinuation(OrderStore repository, B2.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object o(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchOrder(null, this);
    }
}
