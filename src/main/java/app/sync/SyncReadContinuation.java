/*
 * Saves the Outbox, result and label for Outbox.getPaidOrderIds between suspensions.
 */
package app.sync;

import B2.c_2;

public final class SyncReadContinuation extends c_2 {
    public Outbox L$0;
    public Object result;
    public int label;
    public final Outbox this$0;

    public SyncReadContinuation(Outbox outbox, c_2 continuation) {
        super(continuation);
        this.this$0 = outbox;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Flags label with its sign bit, so 1 becomes -2147483647, and resumes getPaidOrderIds.
        label = (int) ((long) label | Integer.MIN_VALUE);
        return this.this$0.getPaidOrderIds(this);
    }
}
