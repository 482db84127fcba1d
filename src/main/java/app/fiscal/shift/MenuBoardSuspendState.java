/*
 * Holds the resume state for a suspending call into SuspendDispatcher. When resumed, it stores the
 * result and sets the top bit of labelBits to mark the frame as resumed. It then re-enters the
 * dispatcher's invoke with itself as the continuation.
 */
package app.fiscal.shift;

import app.print.SuspendDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MenuBoardSuspendState extends ContinuationImpl {
    public Object result;
    public final SuspendDispatcher repository;
    public int labelBits;

    public MenuBoardSuspendState(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.repository = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.invoke(null, this);
    }
}
