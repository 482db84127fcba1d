/*
 * Holds the suspended state of Outbox.enqueueMoveOrder: the Outbox, seven strings, a long, the
 * result and a label.
 */
package app.sync;

import B2.c_2;

public final class SyncCycleContinuation extends c_2 {
    public Outbox L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public String L$6;
    public String L$7;
    public long J$0;
    public Object result;
    public int label;
    public final Outbox this$0;

    public SyncCycleContinuation(Outbox outbox, c_2 continuation) {
        super(continuation);
        this.this$0 = outbox;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, so 3 becomes -2147483645, then re-enters enqueueMoveOrder
        // with four nulls and this frame.
        label = (int) ((long) label | Integer.MIN_VALUE);
        return this.this$0.enqueueMoveOrder(null, null, null, null, this);
    }
}
