/*
 * Keeps the state of a suspended SuspendDispatcher.invoke call. label marks the resume point,
 * result carries the value delivered on resumption, and poller is the dispatcher to re-enter.
 */
package app.fiscal;

import app.print.SuspendDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PollingContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final SuspendDispatcher poller;

    public PollingContinuation(SuspendDispatcher poller, Continuation completion) {
        super(completion);
        this.poller = poller;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sign bit marks that the call resumes from this saved state.
        this.label |= 0x80000000;
        // The null first argument leaves the resumed call to take its state from this object.
        return this.poller.invoke(null, this);
    }
}
