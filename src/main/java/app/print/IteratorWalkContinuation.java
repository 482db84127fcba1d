/*
 * Keeps the state of TicketSyncService.syncRemaining across suspensions: the service, an iterator,
 * the label and the last result. Unlike its sibling continuations, it re-enters through the static
 * syncRemaining, passing the owner explicitly, a null second argument and itself.
 */
package app.print;

import java.util.Iterator;

public final class IteratorWalkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TicketSyncService owner;
    public TicketSyncService service;
    public Iterator iterator;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TicketSyncService.syncRemaining(this.owner, null, (kotlin.coroutines.Continuation)this);
    }

    public IteratorWalkContinuation(final TicketSyncService owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
