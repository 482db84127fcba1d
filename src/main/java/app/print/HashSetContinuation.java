/*
 * Keeps the state of TicketSyncService.syncSet across suspensions: the service, the set, its
 * iterator, the label and the last result. invokeSuspend stores the result, sets the label's sign
 * bit and calls syncSet again with a null set and this continuation.
 */
package app.print;

import java.util.HashSet;
import java.util.Iterator;

public final class HashSetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TicketSyncService owner;
    public TicketSyncService service;
    public HashSet set;
    public int label;
    public Iterator iterator;
    public Object result;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncSet((HashSet)null, (kotlin.coroutines.Continuation)this);
    }

    public HashSetContinuation(final TicketSyncService owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
