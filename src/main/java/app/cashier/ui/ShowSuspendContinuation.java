/*
 * Continuation holding the result that a suspended SuspendDispatcher call resumes with, and
 * routing control back to that dispatcher.
 */
package app.cashier.ui;

import app.print.SuspendDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher owner;

    public ShowSuspendContinuation(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the top bit of label without clearing the lower bits, then passes null and this
        // continuation to owner.invoke.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
