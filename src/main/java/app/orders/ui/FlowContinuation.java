/*
 * Holds the suspended state of OrdersStore.refresh, keeping a store, a Mutex and an OrdersUiState
 * across suspension.
 */
package app.orders.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public final OrdersStore this$0;
    public OrdersStore repository;
    public kotlinx.coroutines.sync.Mutex input;
    public OrdersUiState state;
    public Object result;
    public int label;

    public FlowContinuation(OrdersStore ordersStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ordersStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and then calls refresh again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(this);
    }
}
