package app.sync

import kotlin.coroutines.Continuation

/**
 * Every store is restored from local cache before any network refresh runs, so cached state is
 * present first; pending order flush and print/sync jobs start only after refreshes.
 */
internal suspend fun RealtimeSync.refreshAllStores() {
    menuStore.restoreFromCache()
    deviceConfigStore.loadFiscalSnapshot()
    tableStore.restoreFromCache()
    shiftStore.restoreFromCache()
    ordersStore.restore()
    orderStore.loadPending()
    shiftStore.refresh()
    tableStore.refresh()
    menuStore.refresh()
    ordersStore.sync()
    deviceConfigStore.refreshDeviceConfig()
    fiscalCheckout.purgeOldRecords()
    if (fiscalCheckout.isFiscat()) refunds.processPendingTasks()
    outbox.ensureFlushJob()
    orderStore.flushPending()
    kitchenTickets.requestPrint()
    prechecks.start()
    receipts.startSync()
}

internal suspend fun RealtimeSync.clearSnapshots() = snapshotCache.clearAll()

internal suspend fun RealtimeSync.flushOutboxAndOrders() {
    outbox.ensureFlushJob()
    orderStore.flushPending()
}

internal suspend fun RealtimeSync.flushOrders() {
    orderStore.flushPending()
}

internal suspend fun RealtimeSync.refreshOrdersIfOnline() {
    orderStore.refreshOrders()
    // Orders are refreshed even offline; pushing the outbox and pending orders waits until online.
    if (!connectivity.onlineFlow.value) return
    outbox.ensureFlushJob()
    orderStore.flushPending()
}

/**
 * The coordinator's blocks over the functions above, by kind: 1 after the outbox applied ops
 * (refreshOrdersIfOnline), 2 at session start (refreshAllStores), 3 on reset (clearSnapshots),
 * 4 after the socket reconnects (flushOutboxAndOrders), 5 when the network is back (flushOrders).
 */
class StepRunner(private val sync: RealtimeSync, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            1 -> sync.refreshOrdersIfOnline()
            2 -> sync.refreshAllStores()
            3 -> sync.clearSnapshots()
            4 -> sync.flushOutboxAndOrders()
            else -> sync.flushOrders()
        }
    }
}

/** ConnectivityObserverTask's name for the coordinator's blocks: 4 after the socket reconnects, 5 when the network is back. */
class RealtimeSyncTask(sync: RealtimeSync, completion: Continuation<*>?, kind: Int) : suspend (Any?) -> Unit {
    private val step = StepRunner(sync, completion, kind)

    override suspend fun invoke(value: Any?) = step(value)
}
