/*
 * Collects printers found by discovery into a live list, keeping at most one entry per address and
 * sorting by transport name and then address, alongside a flag that says whether a scan is
 * running. The subnet scan picks this device's first site-local IPv4 address on an up,
 * non-loopback interface. It then probes the other hosts of that /24 in batches of 24 through
 * probeSubnetHosts, holding the scanning flag true until every batch has finished. DiscoveryRunner
 * uses the internal members: it stops NSD listeners after a delay and clears the flag only when
 * subnetJob is missing or no longer active.
 */
package app.printer.discovery

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.content.Context
import android.net.nsd.NsdManager
import java.net.NetworkInterface
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import logging.AppLog
import logging.LogCategory

/**
 * Aggregates NSD, BLE, and subnet port scan results behind a live StateFlow.
 */
class PrinterDiscovery(private val context: Context) {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others launched on this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val _printers = MutableStateFlow<List<DiscoveredPrinter>>(emptyList())
    /** Live list of printers found so far */
    val printers: StateFlow<List<DiscoveredPrinter>> = _printers.asStateFlow()

    internal val _scanning = MutableStateFlow(false)
    val scanning: StateFlow<Boolean> = _scanning.asStateFlow()

    internal var subnetJob: Job? = null
    internal var serviceJob: Job? = null
    /**
     * Any exception from getSystemService, or a service of the wrong type, leaves this null, so
     * the NSD calls below simply return.
     */
    private val nsdManager: NsdManager? = runCatching {
        context.getSystemService(Context.NSD_SERVICE) as? NsdManager
    }.getOrNull()

    // Active NSD discovery listeners.
    private val discoveryListeners = mutableListOf<NsdManager.DiscoveryListener>()

    /** Stop NsdManager discovery listeners. */
    internal fun stopNsdListeners() {
        // Without an NsdManager the listener list is left as it is.
        val mgr = nsdManager ?: return
        // Each stop call is wrapped on its own, so an exception for one listener does not keep the
        // others from being stopped; the list is cleared afterwards either way.
        discoveryListeners.forEach { l ->
            runCatching { mgr.stopServiceDiscovery(l) }
        }
        discoveryListeners.clear()
    }

    private val mutex = Mutex()

    /** Adds [printer] unless one with the same address is already listed; keeps the list sorted. */
    internal fun upsert(printer: DiscoveredPrinter) {
        _printers.update { list ->
            if (list.any { it.address == printer.address }) list
            else (list + printer).sortedWith(compareBy({ it.transport.name }, { it.address }))
        }
    }

    /**
     * Probes the local /24 subnet of the first site-local IPv4 address,
     * 24 hosts at a time.
     */
    internal suspend fun scanSubnets() {
        // Interfaces are sorted by name so the choice is repeatable; requiring a '.' keeps IPv6
        // literals out. Any exception yields null.
        val localIp = runCatching {
            Collections.list(NetworkInterface.getNetworkInterfaces())
                .filter { it.isUp && !it.isLoopback }
                .sortedBy { it.name }
                .flatMap { Collections.list(it.inetAddresses) }
                .firstOrNull { address ->
                    !address.isLoopbackAddress && address.isSiteLocalAddress &&
                        address.hostAddress?.contains('.') == true
                }
                ?.hostAddress
        }.getOrNull()
        if (localIp == null) {
            AppLog.w("Subnet scan: no local IPv4", LogCategory.PRINTER)
            _scanning.value = false
            return
        }
        AppLog.d("Subnet scan from $localIp", LogCategory.PRINTER)
        _scanning.value = true
        val prefix = localIp.substringBeforeLast('.')
        // A non-numeric last part gives null, and then no host is excluded.
        val ownHost = localIp.substringAfterLast('.').toIntOrNull()
        val hosts = (1..254).filter { ownHost == null || it != ownHost }
        // Chunks run one after another, so a new chunk starts only after the previous withContext
        // returns.
        for (chunk in hosts.chunked(24)) {
            withContext(Dispatchers.IO) {
                probeSubnetHosts(chunk, this@PrinterDiscovery, prefix)
            }
        }
        // This is skipped if the coroutine is cancelled mid-scan, and stop() clears the flag in
        // that case.
        _scanning.value = false
        AppLog.d("Subnet scan done: ${_printers.value.size} printers", LogCategory.PRINTER)
    }

    fun stop() {
        stopNsdListeners()
        subnetJob?.cancel()
        serviceJob?.cancel()
        // The field is cleared before stopScan, so a repeated stop() does nothing here, and
        // exceptions from the Bluetooth calls are swallowed.
        bleCallback?.let { cb ->
            bleCallback = null
            runCatching {
                val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
                manager?.adapter?.bluetoothLeScanner?.stopScan(cb)
            }
        }
        _scanning.value = false
        AppLog.d("PrinterDiscovery.stop", LogCategory.PRINTER)
    }

    // ----- BLE --------------------------------------------------------------

    @Volatile
    private var bleCallback: ScanCallback? = null

    companion object {
        /** Printer-related mDNS service types to probe. */
        private val SERVICE_TYPES = listOf(
            "_pdl-datastream._tcp.",   // RAW ESC/POS printers
            "_ipp._tcp.",              // IPP printers
            "_printer._tcp.",
            "_socket._tcp.",           // generic raw TCP printing socket
            "_epson._tcp.",            // Epson-specific
        )
        /** Common printer ports to probe during subnet scan. */
        private val DEFAULT_PORTS = listOf(9100, 9101, 631)   // RAW, RAW-2, IPP
    }
}
