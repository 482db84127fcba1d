package app.cart;

import app.print.SuspendDispatcher;

/**
 * Saved state for a suspended SuspendDispatcher.invoke call. The label field records where it
 * resumes.
 */
public final class RetryContinuation extends B2.c_2 {
    public Object result;
    public int label;
    public final SuspendDispatcher owner;

    public RetryContinuation(SuspendDispatcher dispatcher, z2.d_2 continuation) {
        this.owner = dispatcher;
        super(continuation);
    }

    // stores the result, marks the call as resumed and re-enters the suspend function
    @Override
    public final Object o(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
