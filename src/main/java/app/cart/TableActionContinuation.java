/*
 * Resumption object for OrderStore.performAction, which o calls again with null, false and this
 * object in place of real arguments. Whatever that method needs after resuming must therefore sit
 * in these fields, which this class itself sets only in the constructor and in o.
 */
package app.cart;

import java.io.Serializable;

import ru.bravevio.cashier.features.table.OrderStore;

public final class TableActionContinuation extends B2.c_2 {
    public Object cart;
    public Serializable key;
    public c3.a lock;
    public Object cache;
    public Object input;
    public Object items;
    public Object payload;
    public Object target;
    public boolean confirmed;
    public int step;
    public Object result;
    public int label;
    public final OrderStore table;

    public TableActionContinuation(OrderStore orderStore, B2.c_2 continuation) {
        super(continuation);
        this.table = orderStore;
    }

    // stores the result, marks the call as resumed and re-enters the suspend function
    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.table.performAction(null, false, this);
    }
}
