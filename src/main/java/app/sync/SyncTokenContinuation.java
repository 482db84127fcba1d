/*
 * Holds the suspended locals of Outbox.removeWithDependents: the Outbox, two strings, a Set, an
 * iterator, the result and a label.
 */
package app.sync;

import B2.c_2;

import java.util.Iterator;
import java.util.Set;

public final class SyncTokenContinuation extends c_2 {
    public Outbox L$0;
    public String L$1;
    public Set L$2;
    public Iterator L$3;
    public String L$4;
    public Object result;
    public int label;
    public final Outbox this$0;

    public SyncTokenContinuation(Outbox outbox, c_2 continuation) {
        super(continuation);
        this.this$0 = outbox;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Marks label with the sign bit, so 1 becomes -2147483647, then re-enters
        // removeWithDependents with null and this frame.
        label = (int) ((long) label | Integer.MIN_VALUE);
        return this.this$0.removeWithDependents(null, this);
    }
}
