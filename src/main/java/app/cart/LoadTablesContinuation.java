/*
 * Holds fields for re-entering the static OrderStore.loadTables. Method o stores the delivered
 * value in result, sets the sign bit of label and passes repo, null and this object to loadTables.
 */
package app.cart;

import java.util.Set;
import ru.bravevio.cashier.features.table.OrderStore;

public final class LoadTablesContinuation extends B2.c_2 {
    public OrderStore L$0;
    public Object L$1;
    public Set L$2;
    public Object result;
    public int label;
    public final OrderStore repo;

    public LoadTablesContinuation(OrderStore repo, B2.c_2 continuation) {
        super(continuation);
        this.repo = repo;
    }

    @Override
    public final Object o(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return OrderStore.loadTables(this.repo, null, this);
    }
}
