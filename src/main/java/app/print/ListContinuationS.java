/*
 * Holds the state of TicketSyncService.claimedBatches across suspensions: the service, a list, the
 * label and the last result. Resuming calls claimedBatches with this continuation as its only
 * argument.
 */
package app.print;

import java.util.List;

public final class ListContinuationS extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TicketSyncService owner;
    public TicketSyncService service;
    public List list;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.claimedBatches(this);
    }

    public ListContinuationS(final TicketSyncService owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
