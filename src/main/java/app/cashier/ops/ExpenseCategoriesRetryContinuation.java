/*
 * o saves the incoming result and sets the sign bit of label while keeping its low bits, so label
 * 1 becomes Integer.MIN_VALUE + 1. It then re-enters owner.invoke(null, this) and returns whatever
 * that call returns.
 */
package app.cashier.ops;

import app.print.SuspendDispatcher;

public final class ExpenseCategoriesRetryContinuation extends B2.c_2 {
    public int label;
    public Object result;
    public final SuspendDispatcher owner;

    public ExpenseCategoriesRetryContinuation(SuspendDispatcher suspendDispatcher, z2.d_2 continuation) {
        super(continuation);
        this.owner = suspendDispatcher;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
