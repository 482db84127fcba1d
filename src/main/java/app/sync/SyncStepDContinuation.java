/*
 * Keeps just the result and label of a suspended SyncStep.c call.
 */
package app.sync;

import B2.c_2;

import z2.d_2;

public final class SyncStepDContinuation extends c_2 {
    public Object result;
    public int label;
    public final SyncStep this$0;

    public SyncStepDContinuation(SyncStep syncStep, d_2 continuation) {
        super(continuation);
        this.this$0 = syncStep;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // With the sign bit on label, c is re-entered, passing null and this frame.
        label = (int) ((long) label | Integer.MIN_VALUE);
        return this.this$0.c(null, this);
    }
}
