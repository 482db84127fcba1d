/*
 * Carries only the result and label for Outbox.pruneDeadLetters across suspensions.
 */
package app.sync;

import B2.c_2;

public final class SyncTimestampContinuation extends c_2 {
    public Object result;
    public int label;
    public final Outbox this$0;

    public SyncTimestampContinuation(Outbox outbox, c_2 continuation) {
        super(continuation);
        this.this$0 = outbox;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Flags label with its sign bit and re-enters pruneDeadLetters with 0L and this frame.
        label = (int) ((long) label | Integer.MIN_VALUE);
        return this.this$0.pruneDeadLetters(0L, this);
    }
}
