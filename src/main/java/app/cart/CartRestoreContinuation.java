/*
 * Keeps the suspended progress of OrderStore.restoreCart in its fields. invokeSuspend records the
 * resumed value in result, sets the sign bit of resumePoint, and re-enters restoreCart with null
 * as the first argument and this object as the continuation.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.features.table.OrderStore;

public final class CartRestoreContinuation extends ContinuationImpl {
    public String cartId;
    public OrderStore cartTable;
    public boolean done;
    public OrderDto order;
    public int index;
    public Object result;
    public int resumePoint;
    public final OrderStore tableRepo;
    public X2.I session;

    public CartRestoreContinuation(OrderStore orderStore, ContinuationImpl context) {
        super(context);
        this.tableRepo = orderStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumePoint |= Integer.MIN_VALUE;
        return this.tableRepo.restoreCart(null, this);
    }
}
