/*
 * Saves the locals of Outbox.enqueueCancelOrder, namely the Outbox, two strings and a u3.j_2
 * value, plus the result and a label.
 */
package app.sync;

import B2.c_2;

public final class SyncPullContinuation extends c_2 {
    public Outbox L$0;
    public String L$1;
    public String L$2;
    public u3.j_2 L$3;
    public Object result;
    public int label;
    public final Outbox this$0;

    public SyncPullContinuation(Outbox outbox, c_2 continuation) {
        super(continuation);
        this.this$0 = outbox;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Puts the sign bit on label, then runs enqueueCancelOrder again with three nulls and this
        // frame.
        label = (int) ((long) label | Integer.MIN_VALUE);
        return this.this$0.enqueueCancelOrder(null, null, null, this);
    }
}
