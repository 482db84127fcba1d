/*
 * Printer discovery polling steps: scan the subnet now, rescan after 4 s only if no printer was
 * found, and stop NSD after 15 s.
 */
package app.fiscal.shift

import kotlinx.coroutines.delay

internal suspend fun PrinterDiscovery.pollInitialScan()
{
	scanSubnet()
}

internal suspend fun PrinterDiscovery.pollAfterDelay()
{
	delay(4_000)
	if(printers.value.isNotEmpty()) return

	scanSubnet()
}

internal suspend fun PrinterDiscovery.pollStop()
{
	delay(15_000)
	stopNsdListeners()
	if(subnetJob?.isActive != true) scanning.value = false
}
