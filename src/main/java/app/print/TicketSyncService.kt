package app.print

import app.coroutines.SuspendTaskRunner
import app.kassa.ApiException
import app.kassa.KassaApi
import app.log.AppLogger
import app.log.LogCategory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import ru.bravevio.cashier.core.network.dto.ClaimKitchenTicketsResponseDto
import ru.bravevio.cashier.core.printing.PrintDispatcher
import retrofit2.Response
import ru.bravevio.cashier.core.network.dto.AckKitchenTicketsResponseDto
import ru.bravevio.cashier.core.network.dto.ClaimKitchenTicketsRequest
import ru.bravevio.cashier.core.network.dto.ReleaseKitchenTicketsResponseDto
import ru.bravevio.cashier.core.network.dto.TicketIdsRequest
import ru.bravevio.cashier.core.printing.WaiterTicketCache

/**
 * Keeps the ticket leases of one print queue in sync with the server: claims,
 * acknowledges and releases tickets in batches of at most 100 and withdraws
 * jobs whose lease went to another cashier.
 */
class TicketSyncService(
    val api: KassaApi,
    private val queue: PrintSpooler,
    private val scope: CoroutineScope,
    private val syncTag: String,
    private val displayName: String,
    private val dispatcher: PrintDispatcher,
) {
    /** Set once the server reports that no further claims are possible for this queue. */
    @Volatile var exhausted = false
        private set

    val state = PrintQueueRegistry()
    internal val channel = Job()

    /** Conflated wakeup signal for the synchronization loop. */
    private val signal = Channel<Unit>(Channel.CONFLATED)

    init {
        scope.launch {
            while (true) {
                // The loop runs at least every 3 seconds; a signal wakes it sooner, and several
                // signals sent meanwhile merge into one wakeup.
                withTimeoutOrNull(3_000L) { signal.receive() }
                // Both steps catch every failure except cancellation, so the loop ends only when
                // the scope is cancelled.
                acknowledgeAll()
                renewLeases()
            }
        }
    }

    // Wakeup -----------------------------------------------------------------

    /** Acknowledges every pending id. */
    private suspend fun acknowledgeAll() {
        // The ids are copied under the lock so that the network calls run without holding it. Ids
        // added later wait for the next pass.
        val ids = synchronized(state) { state.pendingIds.toList() }
        if (ids.isNotEmpty()) acknowledgeBatches(ids)
    }

    /**
     * Returns [ids] to the server in batches. A 404 marks this queue as exhausted
     * and yields false; any other failure is only logged.
     */
    private suspend fun releaseBatches(ids: List<String>): Boolean {
        // Once exhausted, nothing more is sent to the server.
        if (exhausted) return false
        return try {
            // For example, 250 ids go out as batches of 100, 100 and 50. A failure stops the rest,
            // but earlier batches stay sent.
            for (batch in ids.chunked(100)) {
                SuspendTaskRunner.execute("$syncTag.release", LogCategory.PRINTER) { api.releaseTickets(batch) }
            }
            true
        } catch (e: CancellationException) { throw e } catch (e: Throwable) {
            if (e is ApiException && e.code == 404) {
                exhausted = true
                false
            } else {
                AppLogger.e("$displayName: лист не возвращён серверу (${e.message})", LogCategory.PRINTER)
                true
            }
        }
    }

    /**
     * Claims [ids] in batches of at most 100 and returns the union of all claimed
     * ids. Exceptions are passed on to the caller.
     * @param ids ticket ids to claim on the server.
     *
     * @return union of all claimed ids across the batches.
     */
    suspend fun claimBatches(ids: List<String>): HashSet<String> {
        val result = HashSet<String>()
        for (batch in ids.chunked(100)) {
            val response: ClaimKitchenTicketsResponseDto = SuspendTaskRunner.execute("$syncTag.claim", LogCategory.PRINTER) {
                api.claimTickets(batch)
            }
            // Each batch overwrites the flag, so the last batch's response decides it.
            exhausted = response.leaseSec == null
            result += response.claimed
        }
        return result
    }

    /** Claims the [taken] ids and records the ones won as leases; on failure the ids are handed back. */
    suspend fun claimTaken(taken: ArrayList<String>): List<String> {
        if (taken.isEmpty()) return emptyList()
        val won = try {
            claimBatches(taken)
        } catch (e: CancellationException) {
            // The ids are handed back before the cancellation propagates.
            state.releaseTaken(taken)
            throw e
        } catch (e: Throwable) {
            AppLogger.e("$displayName не забраны: ${e.message}", LogCategory.PRINTER)
            state.releaseTaken(taken)
            return emptyList()
        }
        // Every taken id leaves toAck, won or not. Only won ids get a lease, in the order of
        // taken, with no jobs until registerJobs fills them in.
        return synchronized(state) {
            state.toAck.removeAll(taken.toSet())
            val claimed = taken.filter { it in won }
            for (id in claimed) {
                state.leases[id] = emptyList()
            }
            claimed
        }
    }

    /** Suspends until [channel] completes. */
    suspend fun flushChannel() { channel.join() }

    /** Confirms tickets and drops them from the pending state. */
    private suspend fun acknowledgeBatches(ids: List<String>) {
        try {
            for (batch in ids.chunked(100)) {
                SuspendTaskRunner.execute("$syncTag.ack", LogCategory.PRINTER) { api.ackTickets(batch) }
            }
            // Ids leave the pending state only after every batch succeeded. Otherwise all of them
            // are sent again on a later pass.
            state.markAcknowledged(ids)
            signal.trySend(Unit)
        } catch (e: CancellationException) { throw e } catch (e: Throwable) {
            // A 404 is handled like success, so those ids are not retried.
            if (e is ApiException && e.code == 404) {
                exhausted = true
                state.markAcknowledged(ids)
                signal.trySend(Unit)
            } else {
                AppLogger.e("$displayName: печать не подтверждена (${e.message}), повторим", LogCategory.PRINTER)
            }
        }
    }

    // Synchronization --------------------------------------------------------

    /**
     * Claims every leased id that is not waiting for acknowledgement again. Ids the
     * server no longer grants are dropped from the state, and their jobs are taken
     * off the print queues unless they are already printing.
     */
    suspend fun renewLeases() {
        // Ids waiting for acknowledgement are not claimed again.
        val ids = synchronized(state) { (state.leases.keys - state.pendingIds).toList() }
        if (ids.isEmpty() || exhausted) return
        val confirmed = try {
            claimBatches(ids)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures are dropped without a log; the next pass tries again.
            return
        }
        val lost = ids.filter { it !in confirmed }
        // If this claim marked the queue exhausted, lost ids keep their jobs.
        if (lost.isNotEmpty() && !exhausted) {
            AppLogger.e("$displayName: аренда ушла другой кассе (${lost.size}) — снимаем с печати", LogCategory.PRINTER)
            val jobIds = ArrayList<Long>()
            synchronized(state) {
                for (id in lost) {
                    jobIds.addAll(state.leases.remove(id) ?: emptyList())
                }
                state.pendingIds.removeAll(lost.toSet())
                for (id in lost) {
                    state.printImmediately.remove(id)
                    // Issues are kept for ids that are still queued.
                    if (id !in state.queuedIds) state.issuesByJob.remove(id)
                }
            }
            if (jobIds.isNotEmpty()) {
                val jobSet = jobIds.toSet()
                val removed = ArrayList<QueuedJob>()
                // The state lock is released before the queue lock is taken, so the two are never
                // held together here.
                synchronized(queue.lock) {
                    for (printQueue in queue.queues.values) {
                        val matching = printQueue.jobs.filter { it.jobId in jobSet }
                        for (job in matching) {
                            // A job that is already printing is only flagged.
                            if (job.printing) {
                                job.cancelRequested = true
                                continue
                            }
                            printQueue.jobs.remove(job)
                            removed.add(job)
                        }
                    }
                    queue.waiting.removeAll { it.jobId in jobSet }
                }
                // Results are completed outside the queue lock.
                for (job in removed) {
                    job.result.complete(Result.failure(LeaseLostException()))
                    AppLogger.i("${job.label} → ${job.printer.name}: снято, лист печатает другая касса", LogCategory.PRINTER)
                }
                queue.publish()
            }
            signal.trySend(Unit)
        }
    }

    fun reset() {
        synchronized(state) {
            state.toAck.clear()
            state.leases.clear()
            state.pendingIds.clear()
            state.queuedIds.clear()
            state.printImmediately.clear()
            state.issuesByJob.clear()
        }
        signal.trySend(Unit)
    }

    fun registerJobs(id: String, jobs: List<PrintJob>, isRework: Boolean) {
        // The job ids are stored with an existing lease so that they can be withdrawn when the lease is lost.
        val jobIds = jobs.map { it.jobId }
        synchronized(state) {
            // Jobs are recorded only for an id that already holds a lease. Printing starts either
            // way.
            if (state.leases.containsKey(id)) {
                state.leases[id] = jobIds
            }
        }
        scope.launch {
            dispatcher.print(id, jobs, isRework)
        }
    }

    // The ledger's steps under the names the three ticket services call -------------------------

    /** The named form the receipt-request service builds it with. */
    constructor(
        api: KassaApi,
        printQueue: PrintSpooler,
        scope: CoroutineScope,
        entityKey: String,
        entityLabel: String,
        cache: WaiterTicketCache,
    ) : this(api, printQueue, scope, entityKey, entityLabel, cache as PrintDispatcher)

    init {
        // The saved ledger is loaded before the services read it ([flushChannel] waits for this), and
        // the cache reports each ticket's printing back into it.
        scope.launch {
            try {
                (dispatcher as? WaiterTicketCache)?.bind(state) { signal.trySend(Unit) }
            } finally {
                channel.complete()
            }
        }
    }

    suspend fun confirmClaimed(taken: ArrayList<String>): List<String> = claimTaken(taken)

    /** Sends the acknowledgements still owed (tickets printed before the server confirmed them). */
    suspend fun resendPending() = acknowledgeAll()

    /** Hands the claimed tickets that are not printed yet back to the server, and forgets their leases. */
    suspend fun releaseForeignClaims() {
        val ids = synchronized(state) { (state.leases.keys - state.pendingIds).toList() }
        if (ids.isEmpty()) return
        releaseBatches(ids)
        synchronized(state) { ids.forEach { state.leases.remove(it) } }
    }

    suspend fun flush() = flushChannel()

    suspend fun ack() = resendPending()

    suspend fun drop() = releaseForeignClaims()

    fun clear() = reset()
}

/** A job taken off the queue because its ticket's lease went to another till. */
class LeaseLostException : Exception("Лист печатает другая касса")

/** The spooler's job under the name the lease check uses. */
typealias QueuedJob = PrintJob

/** The given-up jobs, and the state refresh, under the names the lease check uses. */
val PrintSpooler.waiting: MutableList<PrintJob> get() = recentFailures

fun PrintSpooler.publish() = publishState()

/** The ticket calls by a list of ids (the kitchen-ticket endpoints serve precheck and receipt requests too). */
suspend fun KassaApi.claimTickets(ids: List<String>): Response<ClaimKitchenTicketsResponseDto> =
    claimKitchenTickets(ClaimKitchenTicketsRequest(ids))

suspend fun KassaApi.ackTickets(ids: List<String>): Response<AckKitchenTicketsResponseDto> =
    ackKitchenTickets(TicketIdsRequest(ids))

suspend fun KassaApi.releaseTickets(ids: List<String>): Response<ReleaseKitchenTicketsResponseDto> =
    releaseKitchenTickets(TicketIdsRequest(ids))

/** [TicketSyncService.registerJobs] under the parameter names the receipt-request service passes. */
fun TicketSyncService.registerJobs(entityId: String, printed: List<PrintJob>, confirmOnly: Boolean) =
    registerJobs(entityId, printed, confirmOnly)
