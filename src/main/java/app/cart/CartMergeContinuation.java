/*
 * Keeps the suspended progress of OrderStore.mergeCarts in its table, iterator and label fields.
 * invokeSuspend stores the resumed value, sets the sign bit of label and calls mergeCarts again
 * with this object so it can continue.
 */
package app.cart;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bravevio.cashier.features.table.OrderStore;

public final class CartMergeContinuation extends ContinuationImpl {
    public OrderStore table;
    public Iterator iterator;
    public Object result;
    public int label;
    public final OrderStore tableRepo;

    public CartMergeContinuation(OrderStore orderStore, ContinuationImpl context) {
        super(context);
        this.tableRepo = orderStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tableRepo.mergeCarts(this);
    }
}
