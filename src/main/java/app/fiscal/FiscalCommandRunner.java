package app.fiscal;

import app.cashier.CashierCoroutine;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLaunchers;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import locks.MutexLock;

public final class FiscalCommandRunner {
    public final MutexLock mutex = new MutexLock();

    /**
     * Runs block on the IO dispatcher and suspends the caller until it ends. The result of
     * withContext is returned unchanged.
     */
    public final Object execute(Function1 block, Continuation continuation) {
        Object withContext = CoroutineLaunchers.withContext(CoroutineDispatchers.IO, new CashierCoroutine(this, block, null), continuation);
        return withContext;
    }
}
