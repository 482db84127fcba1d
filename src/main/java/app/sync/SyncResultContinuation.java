/*
 * Carries the suspended state of the static Outbox.flushOutbox: the Outbox, two lists, an
 * iterator, a SyncResult, an untyped slot, three ints, the result and a label.
 */
package app.sync;

import B2.c_2;

import java.util.Iterator;
import java.util.List;

import ru.bravevio.cashier.core.network.dto.SyncResult;

public final class SyncResultContinuation extends c_2 {
    public Outbox L$0;
    public List L$1;
    public List L$2;
    public Iterator L$3;
    public SyncResult L$4;
    public Object L$5;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final Outbox this$0;

    public SyncResultContinuation(Outbox outbox, c_2 continuation) {
        super(continuation);
        this.this$0 = outbox;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        label = (int) ((long) label | Integer.MIN_VALUE);
        // Because flushOutbox is static, the owning Outbox is passed first. label gets its sign
        // bit before the call.
        return Outbox.flushOutbox(this.this$0, this);
    }
}
