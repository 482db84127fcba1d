package B2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * R8 name (O numbering) of kotlin.coroutines.jvm.internal.SuspendLambda, whose invokeSuspend R8
 * renamed to o and create(value, completion) to m: the library's names call the renamed ones.
 */
public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object o(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }

    public Continuation m(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return m(value, completion);
    }
}
