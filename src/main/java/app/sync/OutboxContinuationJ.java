/*
 * Carries only the result and label for HybridLogicalClock.saveState across suspensions.
 */
package app.sync;

import B2.c_2;

public final class OutboxContinuationJ extends c_2 {
    public Object result;
    public int label;
    public final HybridLogicalClock this$0;

    public OutboxContinuationJ(HybridLogicalClock hybridLogicalClock, c_2 continuation) {
        super(continuation);
        this.this$0 = hybridLogicalClock;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Records the value, sets the sign bit of label and re-enters saveState with this object.
        label = (int) ((long) label | Integer.MIN_VALUE);
        return this.this$0.saveState(this);
    }
}
