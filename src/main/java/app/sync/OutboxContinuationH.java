/*
 * Holds the saved state of HybridLogicalClock.loadState across suspensions: two clocks, a string,
 * the last result and a label.
 */
package app.sync;

import B2.c_2;

public final class OutboxContinuationH extends c_2 {
    public HybridLogicalClock L$0;
    public String L$1;
    public HybridLogicalClock L$2;
    public Object result;
    public int label;
    public final HybridLogicalClock this$0;

    public OutboxContinuationH(HybridLogicalClock hybridLogicalClock, c_2 continuation) {
        super(continuation);
        this.this$0 = hybridLogicalClock;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, so 1 becomes -2147483647, then re-enters loadState with this
        // frame.
        label = (int) ((long) label | Integer.MIN_VALUE);
        return this.this$0.loadState(this);
    }
}
