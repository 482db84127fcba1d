/*
 * Holds the resumable state for a suspending call in the context menu: a saved q0.x_2 state, the
 * last result and a label. Resuming stores the result and re-enters d0.h_2.e with this
 * continuation.
 */
package app.contextmenu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextMenuContinuation extends ContinuationImpl {
    public q0.x_2 state;
    public Object result;
    public int label;

    public ContextMenuContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as resumed and leaves its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return d0.h_2.e(null, this);
    }
}
