/*
 * Preserves the locals of Outbox.toOutboxEntry across suspensions: one long, five strings, the
 * last result and a label.
 */
package app.sync;

import B2.c_2;

public final class SyncBatchContinuation extends c_2 {
    public long J$0;
    public String L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public Object result;
    public int label;
    public final Outbox this$0;

    public SyncBatchContinuation(Outbox outbox, c_2 continuation) {
        super(continuation);
        this.this$0 = outbox;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Puts the sign bit on label, then re-enters toOutboxEntry with null, 0L and this frame.
        label = (int) ((long) label | Integer.MIN_VALUE);
        return this.this$0.toOutboxEntry(null, 0L, this);
    }
}
