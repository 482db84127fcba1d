package B2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * R8 name (O numbering) of kotlin.coroutines.jvm.internal.ContinuationImpl, whose invokeSuspend R8
 * renamed to o: the library's invokeSuspend calls o.
 */
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }
}
