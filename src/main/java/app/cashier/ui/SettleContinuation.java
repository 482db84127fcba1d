/*
 * Suspension frame for FlowTransform.c. Resuming stores the result, sets the top bit of label as a
 * marker, and calls c again with a null value and this frame.
 */
package app.cashier.ui;

import app.coroutines.FlowTransform;

public final class SettleContinuation extends B2.c_2 {
    public Object result;
    public int label;
    public final FlowTransform target;

    public SettleContinuation(FlowTransform target, z2.d_2 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.target.c(null, this);
    }
}
