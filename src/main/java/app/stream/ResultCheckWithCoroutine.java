/*
 * Continuation that also carries an ExecutionContext: invokeSuspend rethrows a failure resume
 * value and returns any other value as it is.
 */
package app.stream;

import kotlin.coroutines.Continuation;
import app.continuation.ExecutionContext;
import app.core.ResultHandler;
import app.coroutines.ContinuationBase;

public final class ResultCheckWithCoroutine extends ContinuationBase {
    public ResultCheckWithCoroutine(Continuation continuation, ExecutionContext executionContext) {
        super(continuation, executionContext);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHandler.throwIfFailure(obj);
        return obj;
    }
}
