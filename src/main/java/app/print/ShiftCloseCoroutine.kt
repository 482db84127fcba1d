/*
 * Finishes one print job: its tasks print concurrently and their results reduce to one outcome.
 * The outcome is recorded in the queue's shared tracker under the tracker's lock, and a change is
 * emitted. The job is then marked printed, left alone, or requeued; a requeued give-up also purges
 * the job's tasks from the pending buffer.
 */
package app.print

import app.fiscal.ZReport
import app.kassa.ApiException
import app.shift.PendingReceiptsDialog
import app.shift.ZReportErrorDialog
import app.shift.ZReportFailed
import app.shift.ZReportPrinted
import app.shift.ZReportRejected
import app.shift.ZReportRejectedDialog
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import ru.bravevio.cashier.features.shift.ShiftViewModel
import java.math.BigDecimal

object ShiftCloseSteps {
    suspend fun printJob(
        queue: PrintQueue,
        tasks: List<PrintTask>,
        emptyIsPrinted: Boolean,
        id: String,
    ) {
        // Печатаем все задания параллельно, каждое даёт свой Result
        val results = coroutineScope {
            tasks.map { task -> async { queue.print(task, id) } }.awaitAll()
        }

        // Order sets priority. With no tasks, emptyIsPrinted decides between PRINTED and
        // NO_PRINTER. A dropped failure outranks a cancelled one, so results [ok, dropped,
        // cancelled] give DROPPED.
        val outcome = when {
            emptyIsPrinted && tasks.isEmpty() -> PrintOutcome.PRINTED
            results.isEmpty() -> PrintOutcome.NO_PRINTER
            results.none { it.isFailure } -> PrintOutcome.PRINTED
            results.any { it.exceptionOrNull() is PrintDroppedException } -> PrintOutcome.DROPPED
            results.any { it.exceptionOrNull() is PrintCancelledException } -> PrintOutcome.CANCELLED
            else -> PrintOutcome.GAVE_UP
        }

        val tracker = queue.tracker
        // Read before the removal below so the cancel check later still knows whether the job was
        // in flight.
        val wasInFlight = synchronized(tracker) {
            tracker.inFlight.containsKey(id)
        }
        synchronized(tracker) {
            tracker.inFlight.remove(id)
            when (outcome) {
                PrintOutcome.PRINTED -> {
                    tracker.printed.add(id)
                    tracker.finishedAt[id] = tracker.clock()
                }
                PrintOutcome.DROPPED, PrintOutcome.CANCELLED -> {
                    tracker.failed.add(id)
                    tracker.retrying.remove(id)
                    tracker.finishedAt[id] = tracker.clock()
                }
                // These outcomes only clear the in-flight entry and set no finish time.
                PrintOutcome.NO_PRINTER, PrintOutcome.GAVE_UP -> {}
            }
        }
        queue.changes.tryEmit(Unit)

        // A cancelled job that was not in flight stops here and is not requeued.
        if (outcome == PrintOutcome.CANCELLED && !wasInFlight) return

        if (outcome == PrintOutcome.PRINTED) {
            queue.markPrinted(listOf(id))
            return
        }

        val requeued = queue.requeue(listOf(id))
        // Each task's pending entries are removed, and the buffer is notified only when something
        // was actually removed.
        if (outcome == PrintOutcome.GAVE_UP && requeued) {
            for (task in tasks) {
                val buffer = queue.buffer
                val taskId = task.taskId
                val removed = synchronized(buffer.lock) {
                    buffer.pending.removeAll { it.taskId == taskId }
                }
                if (removed) {
                    buffer.notifyChanged()
                }
            }
        }
    }
}
