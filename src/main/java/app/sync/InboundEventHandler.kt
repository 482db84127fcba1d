/*
 * Routes each incoming realtime frame to kitchen-ticket, precheck or receipt printing or to a
 * fiscal refresh, and hands every other frame type to handleFrame. It also runs a loop that
 * restarts the print jobs every 30 seconds and cleans up refunds. For kitchen tickets, the ids are
 * recorded under waiterChime.lock, so the chime is launched only when the frame carries at least
 * one id not yet seen. InboundEventHandler chooses between the frame handler and the loop by kind
 * and casts its argument to match.
 */
package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.bravevio.cashier.core.realtime.KassaFrame

internal suspend fun RealtimeSync.handleKassaFrame(frame: KassaFrame) {
    when (frame.type) {
        "kitchen.tickets" -> {
            val fresh = parseKitchenTickets(frame)
            val ids = fresh.map { it.id }
            val unseen = synchronized(waiterChime.lock) {
                // The filter keeps only ids that add accepts as new: for ids [a, b] with a already
                // pending, added is [b].
                val added = ids.filter { waiterChime.pending.add(it) }
                // Bound the set of already seen ticket ids to 500 entries
                while (waiterChime.pending.size > 500) {
                    waiterChime.pending.remove(waiterChime.pending.first())
                }
                added
            }
            if (unseen.isNotEmpty()) {
                // Launching in the chime's own scope returns at once, so printing does not wait
                // for playback.
                waiterChime.scope.launch { waiterChime.playIfAllowed() }
            }
            // All parsed tickets are printed, including ones whose ids were already seen.
            kitchenTickets.printTickets(fresh)
        }
        "precheck.requests" -> {
            val fresh = parseKitchenTickets(frame)
            prechecks.printKitchenTickets(fresh)
        }
        "receipt.requests" -> {
            val fresh = parseKitchenTickets(frame)
            receipts.printReceipts(fresh)
        }
        "fiscal.tasks" -> refreshFiscalCheckout()
        else -> handleFrame(frame)
    }
}

internal suspend fun RealtimeSync.runRefundLoop(scope: CoroutineScope) {
    while (scope.isActive) {
        delay(30_000)
        kitchenTickets.requestPrint()
        prechecks.start()
        receipts.startSync()
        // runCatching swallows cleanup failures so the loop keeps running; cleanup runs only when
        // isFiscat is true.
        if (fiscalCheckout.isFiscat()) runCatching {
            refunds.cleanupDoneTasks()
        }
    }
}

internal suspend fun RealtimeSync.processRefunds() {
    runCatching {
        refunds.processPendingTasks()
    }
}

internal suspend fun RealtimeSync.cleanupDoneRefunds() {
    runCatching {
        refunds.cleanupDoneTasks()
    }
}

/**
 * The coordinator's socket blocks: kind 1 handles each frame of the socket (handleKassaFrame),
 * kind 2 is the 30-second print and refund loop it launches with a session (runRefundLoop).
 */
class InboundEventHandler(private val sync: RealtimeSync, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // Any kind other than 1 is treated as the loop, and an argument of the wrong type throws
        // ClassCastException.
        if (kind == 1) sync.handleKassaFrame(value as KassaFrame) else sync.runRefundLoop(value as CoroutineScope)
    }
}
