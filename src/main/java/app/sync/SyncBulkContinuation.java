/*
 * Holds the suspended locals of Outbox.enqueuePayment: the Outbox, three strings, two collections,
 * an iterator, a u3.j_2 value, a long and an int.
 */
package app.sync;

import B2.c_2;

import java.util.Collection;
import java.util.Iterator;

public final class SyncBulkContinuation extends c_2 {
    public Outbox L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public Collection L$4;
    public Iterator L$5;
    public u3.j_2 L$6;
    public Collection L$7;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final Outbox this$0;

    public SyncBulkContinuation(Outbox outbox, c_2 continuation) {
        super(continuation);
        this.this$0 = outbox;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Stores the result and sets the sign bit of label (0 becomes Integer.MIN_VALUE). Then
        // calls enqueuePayment again with every other argument null or false and this frame last.
        label = (int) ((long) label | Integer.MIN_VALUE);
        return this.this$0.enqueuePayment(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, this);
    }
}
