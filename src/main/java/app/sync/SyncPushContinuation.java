/*
 * Holds the Outbox, an int, the result and a resume counter for Outbox.clearOutbox.
 */
package app.sync;

import B2.c_2;

public final class SyncPushContinuation extends c_2 {
    public Outbox L$0;
    public int I$0;
    public Object result;
    public int state;
    public final Outbox this$0;

    public SyncPushContinuation(Outbox outbox, c_2 continuation) {
        super(continuation);
        this.this$0 = outbox;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Here the counter is named state. Its sign bit is set before clearOutbox is re-entered.
        state = (int) ((long) state | Integer.MIN_VALUE);
        return this.this$0.clearOutbox(this);
    }
}
