package app.cart;

import ru.bravevio.cashier.features.table.OrderStore;

/**
 * Saved state for a suspended OrderStore.unlock call. It keeps the lock key across suspension
 * points.
 */
public final class TableUnlockContinuation extends B2.c_2 {
    public OrderStore cachedTable;
    public String lockKey;
    public Object result;
    public int label;
    public final OrderStore table;

    public TableUnlockContinuation(OrderStore orderStore, B2.c_2 continuation) {
        super(continuation);
        this.table = orderStore;
    }

    // stores the result, marks the call as resumed and re-enters the suspend function
    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null and 0L arguments are placeholders. The resumed call reads its state from this
        // continuation.
        return this.table.unlock(null, 0L, this);
    }
}
