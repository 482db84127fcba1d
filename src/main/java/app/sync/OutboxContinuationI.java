/*
 * Keeps the state of HybridLogicalClock.tick between suspensions, including a saved clock and a
 * saved kotlinx Mutex.
 */
package app.sync;

import B2.c_2;

public final class OutboxContinuationI extends c_2 {
    public HybridLogicalClock L$0;
    public kotlinx.coroutines.sync.Mutex L$1;
    public Object result;
    public int label;
    public final HybridLogicalClock this$0;

    public OutboxContinuationI(HybridLogicalClock hybridLogicalClock, c_2 continuation) {
        super(continuation);
        this.this$0 = hybridLogicalClock;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // With the sign bit set, label 2 becomes -2147483646 before tick runs again with this
        // frame.
        label = (int) ((long) label | Integer.MIN_VALUE);
        return this.this$0.tick(this);
    }
}
