/*
 * Continuation step that rethrows the failure carried by a resume value and otherwise hands the
 * value back unchanged.
 */
package app.stream;

import kotlin.coroutines.Continuation;
import app.core.ResultHandler;
import app.coroutines.BasicContinuation;

public final class ResultCheckCoroutine extends BasicContinuation {
    public ResultCheckCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHandler.throwIfFailure(obj);
        return obj;
    }
}
