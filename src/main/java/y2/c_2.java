package y2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * R8 name (L numbering) of kotlin.coroutines.jvm.internal.ContinuationImpl, whose invokeSuspend R8
 * renamed to m: the library's invokeSuspend calls m.
 */
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }
}
