/*
 * Suspension frame for SuspendDispatcher.c on the load path. Resuming stores the result, sets the
 * top bit of label as a marker, and calls c again with a null value and this frame.
 */
package app.cashier.ui;

import app.print.SuspendDispatcher;

public final class StateLoadContinuation extends B2.c_2 {
    public Object result;
    public int label;
    public final SuspendDispatcher source;

    public StateLoadContinuation(SuspendDispatcher source, z2.d_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.c(null, this);
    }
}
