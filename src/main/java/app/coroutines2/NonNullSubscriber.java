/*
 * A continuation step bound to an explicit coroutine context. It rethrows when it receives a
 * failure result and otherwise returns the received value as it is.
 */
package app.coroutines2;

import app.continuations.ContextContinuationBase;
import app.core.ResultChecks;
import app.suspend.SuspendContext;
import app.suspend.SuspendStep;

public final class NonNullSubscriber extends ContextContinuationBase {
    public NonNullSubscriber(SuspendStep continuation, SuspendContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return obj;
    }
}
