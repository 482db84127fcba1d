package ru.bravevio.cashier.core.printing

import app.print.PrintJob
import app.print.PrintQueueRegistry
import app.print.await
import app.snapshot.SnapshotCache

/**
 * The ledger of one kind of waiter ticket ("kitchen", "precheck", "receipt") kept in the snapshot store across
 * restarts, and the outcome of each ticket's print jobs: printed on every printer, the ticket waits for its
 * acknowledgement; else the printers that did print are remembered for it, so the next try skips them, and its
 * lease is dropped so that the ticket is claimed again.
 */
class WaiterTicketCache(private val cache: SnapshotCache, kind: String) : PrintDispatcher {
    private val key = "print.waiterTickets.$kind.v1"
    private var ledger: PrintQueueRegistry? = null
    private var onChange: () -> Unit = {}

    /** Loads the saved ledger into [state]; later outcomes are written there and announced through [onChange]. */
    suspend fun bind(state: PrintQueueRegistry, onChange: () -> Unit) {
        ledger = state
        this.onChange = onChange
        val saved = cache.load(key, TicketLedgerState.serializer()) ?: return
        synchronized(state) {
            state.queuedIds.addAll(saved.queued.keys)
            state.pendingIds.addAll(saved.pending.keys)
            saved.issues.forEach { (id, printers) -> state.issuesByJob[id] = printers.toSet() }
            state.timestamps.putAll(saved.queued + saved.pending + saved.issueStamps)
        }
    }

    override suspend fun print(id: String, jobs: List<PrintJob>, isRework: Boolean) {
        val printed = jobs.filter { it.await().isSuccess }.map { it.profile.id }
        val state = ledger ?: return
        synchronized(state) {
            state.leases.remove(id)
            state.timestamps[id] = System.currentTimeMillis()
            if (printed.size == jobs.size && (jobs.isNotEmpty() || isRework)) {
                state.pendingIds.add(id)
                state.issuesByJob.remove(id)
            } else if (printed.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                val before = state.issuesByJob[id] as Set<String>?
                state.issuesByJob[id] = before.orEmpty() + printed
            }
        }
        cache.save(key, TicketLedgerState.serializer(), synchronized(state) { state.snapshot() })
        onChange()
    }
}
