/*
 * Holds the suspended state of TicketSyncService.syncBatch between resumptions: the service, the
 * batch list, the int label and the last result.
 */
package app.print;

import java.util.ArrayList;

public final class ArrayListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TicketSyncService owner;
    public TicketSyncService service;
    public ArrayList items;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering syncBatch. The list argument is passed as
        // null, so the resumed call depends on the fields saved here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncBatch((ArrayList)null, (kotlin.coroutines.Continuation)this);
    }

    public ArrayListContinuation(final TicketSyncService owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
