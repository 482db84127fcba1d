/*
 * Bundles a URL and the two flags force and isMobileCatalog into a Triple, in argument order.
 * invoke creates a fresh instance with arity 4, fills its fields and runs invokeSuspend at once,
 * so the receiver itself never holds arguments.
 */
package app.fiscal.shift;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class StateContinuation extends SuspendLambda implements Function4 {
    public String url;
    public boolean force;
    public boolean isMobileCatalog;

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        String url = (String) first;
        // The flags arrive boxed, so a null in either slot would fail on unboxing here.
        boolean force = (Boolean) second;
        boolean isMobileCatalog = (Boolean) third;
        Continuation completion = (Continuation) fourth;
        StateContinuation continuation = new StateContinuation(4, completion);
        continuation.url = url;
        continuation.force = force;
        continuation.isMobileCatalog = isMobileCatalog;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String url = this.url;
        boolean force = this.force;
        boolean isMobileCatalog = this.isMobileCatalog;
        return new Triple(url, force, isMobileCatalog);
    }

    public StateContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
