/*
 * Resume step for a suspended call: it stores the value it is resumed with, sets the top bit of
 * state and re-enters delegate.emit with itself as the continuation.
 */
package app.acquiring;

import app.coroutines.FlowTransform;
import B2.c_2;
import z2.d_2;

public final class ProviderContinuation extends c_2 {

    public Object result;

    public int state;

    public final FlowTransform delegate;

    public ProviderContinuation(FlowTransform flowTransform, d_2 completion) {
        super(completion);
        this.delegate = flowTransform;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as resuming, so emit does not start over from the
        // first step.
        this.state |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
