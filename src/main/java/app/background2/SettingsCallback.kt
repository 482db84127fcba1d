package app.background2

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class SettingsCallback(
    private val probePort: suspend (host: String, port: Int) -> Unit
) {
    // Callback of the BLE scan that is currently running, if any.
    var activeScanCallback: ScanCallback? = null

    // Probes every port in parallel and waits until all probes are done.
    suspend fun runPrinterScan(ports: List<Int>, host: String) {
        coroutineScope {
            // One failing probe cancels the others, and the scope rethrows its exception.
            ports.map { port -> async { probePort(host, port) } }.awaitAll()
        }
    }

    // Stops the BLE scan after 6 seconds; a failing stop is ignored.
    suspend fun runBleScan(scanner: BluetoothLeScanner, callback: ScanCallback) {
        // If cancelled during this wait, the scan is still stopped and activeScanCallback is cleared.
        try {
            delay(6000L)
        } finally {
            runCatching { scanner.stopScan(callback) }
            activeScanCallback = null
        }
    }
}
