/*
 * Runs one of four sync steps chosen by kind: 0 saves dirty orders and only when online schedules
 * an outbox flush and flushes them; 1 restores, refreshes and then flushes; 2 refreshes the
 * snapshot cache; any other value just schedules a flush and flushes dirty orders.
 */
package app.sync

/**
 * Sync steps run on behalf of [SyncCoordinator]; [kind] selects the step.
 */
class SyncPipelineBody(
    private val coordinator: SyncCoordinator,
    private val kind: Int
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val sync = coordinator.orderStore
                sync.persistAllDirty()
                if (coordinator.connectivity.isOnline.value) {
                    coordinator.outbox.scheduleFlush()
                    sync.flushAllDirty2()
                }
            }
            1 -> {
                val sync = coordinator.orderStore
                // Restore every store from its cache first, then refresh them
                coordinator.menuStore.restoreFromCache()
                coordinator.tableStore.restoreFromCache()
                coordinator.shiftStore.restoreFromCache()
                coordinator.ordersStore.restoreFromCache()
                sync.restorePendingCarts()

                // These refreshes start only after every cache restore and the pending-cart
                // restore finish, and unlike kind 0 they skip the online check.
                coordinator.shiftStore.refreshActive()
                coordinator.tableStore.refreshTables()
                coordinator.menuStore.refresh()
                coordinator.ordersStore.refresh()
                coordinator.deviceConfigStore.fetchDeviceConfig()

                coordinator.outbox.scheduleFlush()
                sync.flushAllDirty2()
            }
            2 -> coordinator.snapshotCache.refresh()
            else -> {
                coordinator.outbox.scheduleFlush()
                coordinator.orderStore.flushAllDirty2()
            }
        }
    }
}
