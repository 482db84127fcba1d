/*
 * Holds fields for re-entering OrderStore.runAction. Method o stores the delivered value in
 * result, sets the sign bit of label and calls runAction with null and this object.
 */
package app.cart;

import ru.bravevio.cashier.features.table.OrderStore;

public final class TableActionContinuation2 extends B2.c_2 {
    public String L$0;
    public Object result;
    public int label;
    public final OrderStore repository;

    public TableActionContinuation2(OrderStore repository, B2.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object o(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return this.repository.runAction(null, this);
    }
}
