/*
 * Suspension frame for SuspendDispatcher: on resume it stores the result, sets the top bit of
 * label to mark the call as a resumption, and re-enters the dispatcher with itself as
 * continuation.
 */
package app.fiscal.receipt;

import app.print.SuspendDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final SuspendDispatcher function;

    public SuspendContinuation(SuspendDispatcher function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, this);
    }
}
