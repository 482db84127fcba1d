/*
 * Runs one looping worker per printer key. Under the spooler's lock it claims the next job the
 * selector returns and then prints it through the spooler's retry logic outside the lock. When no
 * job is ready it sleeps until the earliest job time or a wakeup signal. The spooler adds and
 * removes jobs under the same lock.
 */
package app.print

import app.logging.AppLogger
import app.logging.LogCategory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull
import java.util.ArrayList
import kotlin.coroutines.coroutineContext

/** One queue per printer key; separate printers never block each other. */
class PrintQueue(
    val spooler: PrintSpooler,
    val key: String
) {
    @JvmField
    val jobs = ArrayList<PrintJob>()
    /**
     * Conflated, so several enqueues before the worker next waits collapse into one pending
     * signal, and trySend does not suspend.
     */
    val wakeup = Channel<Unit>(Channel.CONFLATED)

    suspend fun processQueue() {
        while (true) {
            try {
                val (job, wait) = synchronized(spooler.lock) {
                    // The job is marked in progress before the lock is released, so the claim and
                    // the selection happen together.
                    val next = JobSelector.nextJob(spooler.clock(), jobs)?.apply { inProgress = true }
                    next to if (next == null) JobSelector.earliestJobTime(jobs) else null
                }
                // A wait time exists only when no job is ready. The timeout is at least 1 ms, so
                // an earliest time already 5 ms in the past still gives a 1 ms wait.
                if (job != null) spooler.printWithRetry(job)
                else if (wait != null) withTimeoutOrNull((wait - spooler.clock()).coerceAtLeast(1)) { wakeup.receive() }
                else wakeup.receive()
            } catch (error: Throwable) {
                // Rethrows when the worker's scope is cancelled, so cancellation ends the loop
                // instead of being logged and retried.
                coroutineContext.ensureActive()
                AppLogger.log(
                    "PrintQueue[$key]: ${error.message}",
                    category = LogCategory.PRINTER,
                    error = error
                )
                // Pauses after any other error so a repeating failure does not spin the loop.
                delay(1_000)
            }
        }
    }
}
