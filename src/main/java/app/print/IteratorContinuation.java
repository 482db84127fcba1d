/*
 * Saves the progress of TicketSyncService.syncList while it is suspended: the service, the list,
 * an iterator over it, the label and the last result. Resuming calls syncList again with a null
 * list and this continuation, so the resumed call works from these fields.
 */
package app.print;

import java.util.Iterator;
import java.util.List;

public final class IteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TicketSyncService owner;
    public TicketSyncService service;
    public List list;
    public Iterator iterator;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncList((List)null, (kotlin.coroutines.Continuation)this);
    }

    public IteratorContinuation(TicketSyncService owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
