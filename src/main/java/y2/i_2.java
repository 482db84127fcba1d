package y2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * R8 name (L numbering) of kotlin.coroutines.jvm.internal.SuspendLambda, whose invokeSuspend R8
 * renamed to m and create(value, completion) to j: the library's names call the renamed ones.
 */
public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }

    public Continuation j(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return j(value, completion);
    }
}
