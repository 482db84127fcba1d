/*
 * Holds fields for re-entering OrderStore.suspendTable. Method o stores the delivered value in
 * result, sets the sign bit of label and calls suspendTable with two nulls and this object.
 */
package app.cart;

import ru.bravevio.cashier.features.table.OrderStore;

public final class TableSuspendContinuation extends B2.c_2 {
    public Object L$0;
    public String L$1;
    public CartUiState L$2;
    public Object result;
    public int label;
    public final OrderStore repo;

    public TableSuspendContinuation(OrderStore repo, B2.c_2 continuation) {
        super(continuation);
        this.repo = repo;
    }

    @Override
    public final Object o(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return this.repo.suspendTable(null, null, this);
    }
}
