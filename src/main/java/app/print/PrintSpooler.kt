/*
 * Accepts print requests as jobs and places each in a per-printer-key queue, whose worker
 * coroutine starts on first use. Each attempt renders the job once and caches the data, then sends
 * it to the printer link. It then either finishes the job or schedules a retry with a policy-based
 * delay. One lock guards the queue lists, the id counter, job flags and the failure list. After
 * changes, a snapshot of queue size and problem jobs is pushed to a state flow for observers.
 */
package app.print

import app.logging.AppLogger
import app.logging.LogCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.HashMap
import kotlin.coroutines.coroutineContext
import ru.bravevio.cashier.features.settings.PrinterProfile

/**
 * Central print queue. Every print request is a [PrintJob]. Failed jobs are retried
 * with growing pauses until their policy's attempt limit or time budget runs out; the
 * last [KEEP_FAILURES] given-up AUTO jobs are kept so the cashier knows what has not
 * been printed. Each printer key has its own queue, so separate printers never block
 * each other.
 */
@Suppress("UNCHECKED_CAST")
class PrintSpooler(
    val link: Printable
) {
    /**
     * Millisecond wall clock used for creation times, retry schedules and the queue workers' wait
     * timeouts.
     */
    val clock: () -> Long = { System.currentTimeMillis() }
    @JvmField
    val lock = Any()
    @JvmField
    val queues = HashMap<String, PrintQueue>()
    val recentFailures = mutableListOf<PrintJob>()
    val scope = CoroutineScope(
        Job() + Dispatchers.IO
    )
    /**
     * Incremented under the lock in submit, so ids are distinct and follow submission order.
     */
    var nextId = 1L

    val mutableState = MutableStateFlow(PrintQueueState(0, emptyList()))
    val state: StateFlow<PrintQueueState> = mutableState.asStateFlow()

    /** Submit a job. */
    fun submit(
        profile: PrinterProfile,
        title: String,
        policy: PrintPolicy,
        subtitle: String? = null,
        render: PrintRenderer
    ): PrintJob {
        val job = synchronized(lock) {
            val job = PrintJob(
                nextId++,
                profile,
                title,
                subtitle,
                policy,
                render as Function2<*, *, *>,
                clock()
            )
            // State is published only after the lock is released.
            enqueue(job)
            job
        }
        publishState()
        return job
    }

    /** The same for the app's render blocks written as suspend lambda classes (a Function2 of profile and continuation). */
    @JvmName("submitBlock")
    fun submit(
        profile: PrinterProfile,
        title: String,
        policy: PrintPolicy,
        subtitle: String? = null,
        block: Any
    ): PrintJob = submit(profile, title, policy, subtitle, block as PrintRenderer)

    /**
     * Called under the lock from submit. The first job for a key creates its queue and launches
     * its worker. Every job then signals the worker so a sleeping worker re-checks its list.
     */
    fun enqueue(job: PrintJob) {
        val key = job.printerKey
        val queue = queues.getOrPut(key) {
            PrintQueue(this, key).also { q -> scope.launch { q.processQueue() } }
        }
        queue.jobs += job
        queue.wakeup.trySend(Unit)
    }

    suspend fun printWithRetry(job: PrintJob) {
        // Rendering happens once: the result is cached in job.data, so retries resend the same
        // data. A render failure ends the job at once without retry.
        val data = job.data ?: runCatching { (job.render as PrintRenderer)(job.profile) }
            .onSuccess { job.data = it }
            .onFailure {
                // Lets cancellation propagate instead of recording it as a render failure.
                coroutineContext.ensureActive()
                finish(job, PrintFailure("Не удалось собрать чек: ${it.message}"), stayInRecent = true)
            }
            .getOrNull() ?: return

        val error = runCatching { link.print(job.profile, data) }.exceptionOrNull()
        if (error == null) {
            finish(job, null, stayInRecent = false)
            return
        }
        coroutineContext.ensureActive()
        // A job cancelled during the attempt is finished as cancelled rather than retried.
        if (synchronized(lock) { job.cancelled }) {
            finish(job, CancelledFailure(), stayInRecent = false)
            return
        }

        val now = clock()
        val delayMillis = synchronized(lock) {
            job.attempts++
            job.lastError = error.message ?: error::class.java.simpleName
            job.inProgress = false
            // AUTO attempt 1 waits retryDelays[0] = 2000 ms. Attempt 12 clamps to the last index
            // and waits 60000 ms. INTERACTIVE waits 1500 ms once, then 3000 ms.
            val current = when (job.policy) {
                PrintPolicy.AUTO -> retryDelays[(job.attempts - 1).coerceIn(0, retryDelays.lastIndex)]
                PrintPolicy.INTERACTIVE -> if (job.attempts <= 1) 1_500L else 3_000L
                PrintPolicy.ONCE -> 0L
            }
            // The job is given up when the next attempt would start past the budget counted from
            // creation, or when attempts reach maxAttempts. Example: a job created at 0 fails at
            // 9000 with a 5000 ms delay; 9000 + 5000 = 14000, which exceeds a 12000 budget, so it
            // stops.
            val expired = now - job.created + current > job.policy.retryBudgetMillis ||
                job.attempts >= job.policy.maxAttempts
            // On retry the job stays in its queue with a new nextRunAt, for the worker to pick
            // again once due.
            if (expired) null else current.also { job.nextRunAt = now + it }
        }

        if (delayMillis == null) {
            finish(job, error, stayInRecent = true)
        } else {
            AppLogger.warn(
                "${job.title} → ${job.profile.name}: не напечатано (${job.lastError}), " +
                    "попытка ${job.attempts}, повтор через ${delayMillis / 1000} с",
                LogCategory.PRINTER
            )
            // No wakeup is needed, because the worker loops right after this call returns and
            // computes its own wait.
            publishState()
        }
    }

    /**
     * Ends a job either way. On error it records the message and counts at least one attempt. Only
     * AUTO jobs with stayInRecent enter the failure list, which drops its oldest entries beyond
     * KEEP_FAILURES.
     */
    fun finish(job: PrintJob, error: Throwable?, stayInRecent: Boolean) {
        synchronized(lock) {
            queues[job.printerKey]?.jobs?.remove(job)
            job.inProgress = false
            if (error != null) {
                job.lastError = error.message ?: error::class.java.simpleName
                // A job whose first render failed still has zero attempts, and is counted as tried
                // once.
                if (job.attempts == 0) job.attempts = 1
                if (stayInRecent && job.policy == PrintPolicy.AUTO) {
                    recentFailures += job
                    while (recentFailures.size > KEEP_FAILURES) recentFailures.removeAt(0)
                }
            }
        }
        if (error == null) {
            // attempts counts failed tries, so success after 2 failures is reported as the 3rd
            // attempt.
            val attemptNote = if (job.attempts > 0) " (с ${job.attempts + 1}-й попытки)" else ""
            AppLogger.info(
                "${job.title} → ${job.profile.name} [${job.profile.endpoint()}]$attemptNote",
                LogCategory.PRINTER
            )
            job.result.complete(Result.success(Unit))
        } else {
            AppLogger.warn(
                "${job.title} → ${job.profile.name}: не напечатано, повторы исчерпаны " +
                    "(${job.lastError})",
                LogCategory.PRINTER
            )
            job.result.complete(Result.failure(error))
        }
        publishState()
    }

    /**
     * Counts every queued job. It lists, by creation time, queued AUTO jobs that have already
     * failed plus given-up failures, flagging only the latter.
     */
    fun publishState() {
        synchronized(lock) {
            val queued = queues.values.flatMap { it.jobs }
            val pending = queued.filter { job -> job.policy == PrintPolicy.AUTO && job.attempts > 0 }
            val snapshot = PrintQueueState(
                queued.size,
                (pending + recentFailures.toList())
                    .sortedBy { it.created }
                    .map { issue ->
                        PrintIssue(
                            issue.jobId,
                            issue.profile.name,
                            issue.title,
                            issue.lastError,
                            issue.attempts,
                            issue in recentFailures
                        )
                    }
            )
            mutableState.value = snapshot
        }
    }

    /** The queue state, the recent failures and the state refresh under the names the print status screen uses. */
    @JvmField
    val stateFlow: StateFlow<PrintQueueState> = state
    @JvmField
    val pending: MutableList<PrintJob> = recentFailures
    fun refreshState() = publishState()

    companion object {
        /** 2s, 3s, 5s, 8s, 13s, then 20-60 seconds between attempts. */
        val retryDelays = longArrayOf(2_000L, 3_000L, 5_000L, 8_000L, 13_000L, 20_000L, 30_000L, 45_000L, 60_000L)
        const val KEEP_FAILURES = 30
    }
}
