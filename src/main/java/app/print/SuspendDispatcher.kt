package app.print

import kotlinx.coroutines.flow.FlowCollector

/**
 * The value mappers of [IndexedFlow] (one R8 class, the mapping chosen by [kind]); each emits the mapped value to
 * [downstream]. Kind 5 (the hall's permissions flow): whether this till may open a shift, allowed while the back
 * office has sent no permission list yet. Kind 18 (the print status view model): the queue state as it comes, the
 * notice the print status overlay reads. The other kinds have no caller left in the tree.
 */
class SuspendDispatcher(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = when (kind) {
        5 -> downstream.emit((value as List<*>?)?.contains("shift.open") ?: true)
        18 -> downstream.emit(value as PrintQueueState)
        else -> throw IllegalStateException("IndexedFlow kind $kind has no caller")
    }
}
