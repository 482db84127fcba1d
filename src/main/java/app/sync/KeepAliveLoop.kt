package app.sync

import R2.B_2
import R2.z_2
import app.cashier.tasks.SuspendTask

/**
 * Keep-alive loop that refreshes data every 30 seconds (every 75 seconds while
 * slow polling is on) for as long as the scope is active.
 * Skips refresh when offline.
 * Refreshes the menu every 4th pass and the device config every 20th pass.
 */
class KeepAliveLoop(private val coordinator: SyncCoordinator) {

    suspend operator fun invoke(scope: z_2) {
        val connectivity = coordinator.connectivity
        var refreshCount = 0
        // The scope is checked before each wait, so a cancelled scope ends the loop without
        // another pass.
        if (!B_2.q(scope)) return

        // Slow polling is read again before every wait, so a toggle applies from the next
        // interval.
        B_2.g(if (connectivity.slowPolling.value) 75_000L else 30_000L)

        while (true) {
            // Skip refresh when offline
            if (connectivity.isOnline.value) {
                // The counter rises only on online passes, so offline passes do not count toward
                // the 4th and 20th.
                coordinator.shiftStore.startRefresh()
                coordinator.tableStore.start()
                coordinator.ordersStore.launchRefresh()

                // Menu and device config refresh less frequently (every 4th / every 20th pass)
                refreshCount++
                if (refreshCount % 4 == 0) {
                    coordinator.menuStore.refreshInBackground()
                }
                if (refreshCount % 20 == 0) {
                    val ds = coordinator.deviceConfigStore
                    B_2.s(ds.scope, null, null, SuspendTask(8, ds, null), 3)
                }
            }
            if (!B_2.q(scope)) return
            B_2.g(if (connectivity.slowPolling.value) 75_000L else 30_000L)
        }
    }
}
