/*
 * Keeps the suspended progress of OrderStore.syncOrder in its order and label fields.
 * invokeSuspend saves the resumed value, sets the sign bit of label and calls syncOrder again with
 * null and this object so it can continue.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.features.table.OrderStore;

public final class SyncOrderContinuation extends ContinuationImpl {
    public OrderDto order;
    public Object result;
    public int label;
    public final OrderStore tableRepo;

    public SyncOrderContinuation(OrderStore orderStore, ContinuationImpl context) {
        super(context);
        this.tableRepo = orderStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tableRepo.syncOrder(null, this);
    }
}
