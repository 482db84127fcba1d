/*
 * Holds fields for re-entering OrderStore.saveOrder. Method o stores the delivered value in
 * result, sets the sign bit of label so that 1 becomes 0x80000001, and calls saveOrder with null
 * and this object.
 */
package app.cart;

import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.features.table.OrderStore;

public final class SaveOrderContinuation extends B2.c_2 {
    public OrderStore L$0;
    public String L$1;
    public X2.I L$2;
    public OrderDto L$3;
    public int I$0;
    public Object result;
    public int label;
    public final OrderStore repo;

    public SaveOrderContinuation(OrderStore repo, B2.c_2 continuation) {
        super(continuation);
        this.repo = repo;
    }

    @Override
    public final Object o(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return this.repo.saveOrder(null, this);
    }
}
