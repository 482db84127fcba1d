/*
 * Holds fields for re-entering OrderStore.flushAll. Method o stores the delivered value in result,
 * sets the sign bit of label and calls flushAll on repo with this object.
 */
package app.cart;

import java.util.Iterator;
import ru.bravevio.cashier.features.table.OrderStore;

public final class FlushAllContinuation extends B2.c_2 {
    public OrderStore L$0;
    public Iterator L$1;
    public int I$0;
    public Object result;
    public int label;
    public final OrderStore repo;

    public FlushAllContinuation(OrderStore repo, B2.c_2 continuation) {
        super(continuation);
        this.repo = repo;
    }

    @Override
    public final Object o(Object data) {
        this.result = data;
        // OR-ing in Integer.MIN_VALUE keeps the low bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.repo.flushAll(this);
    }
}
