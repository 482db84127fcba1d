package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A value of the outbox kept in a state flow, [source], that follows [upstream] in [scope]: the form in which
 * SyncCoordinatorTask's kind 5 reads the queue (`outboxSync.pendingOpIds.source`, `blockedPairs.source`).
 */
class OutboxSource<T>(upstream: Flow<T>, scope: CoroutineScope, initial: T) {
    @JvmField val source = MutableStateFlow(initial)

    init {
        scope.launch { upstream.collect { source.value = it } }
    }
}
