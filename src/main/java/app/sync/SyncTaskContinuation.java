/*
 * Saves the Outbox, a HashSet, an iterator, the result and a label for Outbox.markBlockedByFailed.
 */
package app.sync;

import B2.c_2;

import java.util.HashSet;
import java.util.Iterator;

public final class SyncTaskContinuation extends c_2 {
    public Outbox L$0;
    public HashSet L$1;
    public Iterator L$2;
    public Object result;
    public int label;
    public final Outbox this$0;

    public SyncTaskContinuation(Outbox outbox, c_2 continuation) {
        super(continuation);
        this.this$0 = outbox;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // With the sign bit set on label, markBlockedByFailed is called again using this frame.
        label = (int) ((long) label | Integer.MIN_VALUE);
        return this.this$0.markBlockedByFailed(this);
    }
}
