/*
 * Holds the state of a suspended SuspendDispatcher.dispatch call. o saves the resumed result, sets
 * the label's top bit and calls dispatch again with this object.
 */
package app.display;

import app.print.SuspendDispatcher;

import B2.c_2;

public final class DisplayStateContinuation extends c_2 {
    public Object result;
    public int label;

    public final SuspendDispatcher dispatcher;

    public DisplayStateContinuation(SuspendDispatcher dispatcher, z2.d_2 completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    public final Object o(Object obj) {
        this.result = obj;
        // Marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, this);
    }
}
