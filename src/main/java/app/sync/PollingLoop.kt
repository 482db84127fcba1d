/*
 * Polls while the scope is active, waiting 75 s on an expensive connection and 30 s otherwise.
 * Each online tick reloads the stores, restarts print and receipt sync, refreshes fiscal checkout
 * and flushes orders.
 */
package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun RealtimeSync.runPolling(scope: CoroutineScope) {
    var tick = 0
    while (scope.isActive) {
        delay(if (connectivity.expensiveFlow.value) 75_000 else 30_000)
        // Offline ticks skip the counter, so the cadences below count only online ticks.
        if (!connectivity.onlineFlow.value) continue
        shiftStore.launchInit()
        tableStore.launchRefresh()
        ordersStore.reload()
        kitchenTickets.requestPrint()
        prechecks.start()
        receipts.startSync()
        refreshFiscalCheckout()
        // Flushing runs in its own coroutine, so the next delay does not wait for it.
        scope.launch { flushOrders() }
        tick++
        if (tick % 4 == 0) menuStore.notifyState()
        if (tick % 20 == 0) deviceConfigStore.scope.launch { deviceConfigStore.refreshDeviceConfig() }
    }
}

/** The coordinator's polling job for a session (runPolling in the launched scope). */
class PollingLoop(private val sync: RealtimeSync, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sync.runPolling(scope)
}
