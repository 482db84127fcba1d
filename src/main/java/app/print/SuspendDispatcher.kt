package app.print

import kotlinx.coroutines.flow.FlowCollector

/**
 * The value mappers of [IndexedFlow] (one R8 class, the mapping chosen by [kind]); each emits the mapped value to
 * [downstream]. Kind 5 (the hall's permissions flow): whether this till may open a shift, allowed while the back
 * office has sent no permission list yet. Kind 18 (the print status view model): the notice the main scaffold's status
 * card shows for the queue's failed jobs (PrintNotice; null while none failed). The other kinds have no caller left in the tree.
 */
class SuspendDispatcher(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = when (kind) {
        5 -> downstream.emit((value as List<*>?)?.contains("shift.open") ?: true)
        18 -> downstream.emit(printNotice(value as PrintQueueState))
        else -> throw IllegalStateException("IndexedFlow kind $kind has no caller")
    }
}

/** The status card's line for the queue's failed jobs: the first one's printer, title and error; urgent once one gave up. */
private fun printNotice(state: PrintQueueState): app.fiscal.receipt.PrintNotice? {
    val first = state.issues.firstOrNull() ?: return null
    val more = if (state.issues.size > 1) " (и ещё ${state.issues.size - 1})" else ""
    return app.fiscal.receipt.PrintNotice("Не напечатано на «${first.printerName}»: ${first.title} — ${first.error}$more",
        state.issues.any { it.gaveUp })
}
