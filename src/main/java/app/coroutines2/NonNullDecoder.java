/*
 * A continuation step that rethrows when it receives a failure result and otherwise passes the
 * received value through unchanged.
 */
package app.coroutines2;

import app.continuations.ContinuationBase;
import app.core.ResultChecks;
import app.suspend.SuspendStep;

public final class NonNullDecoder extends ContinuationBase {
    public NonNullDecoder(SuspendStep continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The failure check runs first, so a failed result never reaches the caller as a value.
        ResultChecks.throwOnFailure(obj);
        return obj;
    }
}
