package app.sync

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
