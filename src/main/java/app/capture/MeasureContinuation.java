/*
 * Suspension state for a call to owner.b: resuming records the delivered value, sets the sign bit
 * of label and calls owner.b(0.0f, this) again.
 */
package app.capture;

import B2.c_2;

import F0.f;

public final class MeasureContinuation extends c_2 {
    public f stateMachine;
    public Object result;
    public final f owner;

    public int label;


    public MeasureContinuation(f owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.b(0.0f, this);
    }
}
