/*
 * Holds the suspended state of OrdersStore.restoreFromCache, keeping the store reference across
 * suspension.
 */
package app.orders.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final OrdersStore this$0;
    public OrdersStore repository;
    public Object result;
    public int label;

    public StateContinuation(OrdersStore ordersStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ordersStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed value, sets the sign bit of label and calls restoreFromCache again
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.restoreFromCache(this);
    }
}
