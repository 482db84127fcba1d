/*
 * Continuation object for SuspendDispatcher.invoke. It stores the resume result and re-enters
 * invoke with itself so execution continues at its recorded label.
 */
package app.cashier.ops;

import app.print.SuspendDispatcher;

// Continuation that resumes SuspendDispatcher.invoke after a suspension.
public final class SuspendStateMachine extends B2.c_2 {
    public Object result;
    public int label;
    public final SuspendDispatcher dispatcher;

    public SuspendStateMachine(SuspendDispatcher dispatcher, z2.d_2 continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Setting the sign bit marks the machine as resumed before invoke runs again with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.invoke(null, this);
    }
}
