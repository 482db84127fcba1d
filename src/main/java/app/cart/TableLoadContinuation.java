package app.cart;

import ru.bravevio.cashier.features.table.OrderStore;

/**
 * Saved state for a suspended OrderStore.loadTable call. It keeps the table id and payload across
 * suspension points.
 */
public final class TableLoadContinuation extends B2.c_2 {
    public OrderStore cachedTable;
    public Object payload;
    public String tableId;
    public Object result;
    public int label;
    public final OrderStore table;

    public TableLoadContinuation(OrderStore orderStore, B2.c_2 continuation) {
        super(continuation);
        this.table = orderStore;
    }

    // stores the result, marks the call as resumed and re-enters the suspend function
    @Override
    public final Object o(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadTable with this continuation, which holds all state needed to resume.
        return this.table.loadTable(this);
    }
}
