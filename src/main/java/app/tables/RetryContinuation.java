/*
 * Resumes ActionDispatcher.dispatch after a suspension: o stores the resumed value, sets the sign
 * bit of label and calls dispatch again with itself as the continuation.
 */
package app.tables;

import app.print.ActionDispatcher;

public final class RetryContinuation extends B2.c_2 {
    public final ActionDispatcher owner;
    public int label;
    public Object result;


    public RetryContinuation(final ActionDispatcher o, final z2.d_2 completion) {
        super(completion);
        this.owner = o;
    }

    @Override
    public final Object o(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        final ActionDispatcher o = this.owner;
        return o.dispatch(null, this);
    }
}
