/*
 * Holds fields for re-entering OrderStore.pushOrder. Method o stores the delivered value in
 * result, sets the sign bit of label, keeping the low bits, and calls pushOrder with two nulls and
 * this object.
 */
package app.cart;

import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.features.table.OrderStore;

public final class OrderPushContinuation extends B2.c_2 {
    public OrderStore L$0;
    public String L$1;
    public OrderDto L$2;
    public Object result;
    public int label;
    public final OrderStore repo;

    public OrderPushContinuation(OrderStore repo, B2.c_2 continuation) {
        super(continuation);
        this.repo = repo;
    }

    @Override
    public final Object o(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return this.repo.pushOrder(null, null, this);
    }
}
