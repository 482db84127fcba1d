package app.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.logging.AppLogger
import app.logging.LogCategory
import app.snapshot.SnapshotPruner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import ru.bravevio.cashier.CashierApp

/**
 * CashierApp's start-up coroutines (R8 merged them into one class, the same group as app.shift.SuspendBody's
 * kinds 23 and 25): [kind] picks the body, [first] and [second] are what it captured; the argument is the
 * launch's coroutine scope.
 */
class SuspendBody(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    override suspend fun invoke(p1: Any?): Any? = when (kind) {
        // While the process is in the foreground, the heartbeat ticks (PollTask's heartbeat kind); it stops in
        // the background and starts again on the next start.
        23 -> (first as LifecycleOwner).lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            PollTask(second as CashierApp, null, 1).invoke(this)
        }
        // The snapshot pruner: once a day while its scope lives; a failed run is logged and the loop goes on.
        25 -> {
            val pruner = first as SnapshotPruner
            while ((p1 as CoroutineScope).isActive) {
                val failure = runCatching { pruner.prune(System.currentTimeMillis()) }.exceptionOrNull()
                if (failure != null) AppLogger.warn("Prune failed: ${failure.message}", LogCategory.LIFECYCLE)
                delay(86_400_000L)
            }
        }
        else -> throw IllegalStateException("SuspendBody kind $kind")
    }
}
