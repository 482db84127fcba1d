/*
 * Resumes a SuspendDispatcher call. o stores the incoming result, sets the sign bit of label and
 * calls the owner's invoke again, passing null and this object.
 */
package app.cashier.ops;

import app.print.SuspendDispatcher;

public final class ExpenseCategoriesContinuation extends B2.c_2 {
    public int label;
    public Object result;
    public final SuspendDispatcher owner;

    public ExpenseCategoriesContinuation(SuspendDispatcher suspendDispatcher, z2.d_2 continuation) {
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
