/*
 * Runs an ActionCallback as the body of a two-argument suspend lambda taking a coroutine scope and
 * a continuation. invoke builds a fresh instance through create with the given continuation and at
 * once runs invokeSuspend, which calls the action once and returns Unit without suspending. Both
 * kinds behave the same at each step.
 */
package app.cashier.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import functions.ActionCallback;
import app.functions.SuspendFunction;
import app.lang.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendActionLambda extends SuspendLambda implements SuspendFunction<Object, Object, Object> {

    public final int kind;
    public final ActionCallback action;

    public SuspendActionLambda(ActionCallback action, Continuation continuation, int kind) {
        // The arity 2 passed to SuspendLambda matches the scope and continuation arguments of
        // invoke.
        super(2, continuation);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SuspendActionLambda(this.action, continuation, 0);
            default:
                return new SuspendActionLambda(this.action, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // The action runs only if ResultChecks.throwOnFailure returns normally for the
                // resumed value.
                ResultChecks.throwOnFailure(obj);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                ResultChecks.throwOnFailure(obj);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
