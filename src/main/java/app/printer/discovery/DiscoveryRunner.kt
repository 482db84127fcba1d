package app.printer.discovery

import kotlinx.coroutines.delay

/**
 * Bodies of the scheduled discovery tasks:
 *   - kind 0 = immediate subnet scan
 *   - kind 1 = subnet scan after 4 s if nothing was found yet
 *   - kind 2 = stop NSD listeners after 15 s
 */
internal class DiscoveryRunner(
    private val kind: Int,
    private val discovery: PrinterDiscovery,
) {
    suspend fun run() {
        when (kind) {
            0 -> discovery.scanSubnets()
            1 -> {
                delay(4_000L)
                // This rescan runs only if nothing has been found within 4 s of starting.
                if (discovery.printers.value.isEmpty()) {
                    discovery.scanSubnets()
                }
            }
            else -> {
                delay(15_000L)
                discovery.stopNsdListeners()
                // If subnet scan is also done, stop scanning indicator
                val job = discovery.subnetJob
                // The indicator is cleared only when no subnet job is running, so a scan still in
                // progress keeps it on.
                if (job == null || !job.isActive) {
                    discovery._scanning.value = false
                }
            }
        }
    }
}
