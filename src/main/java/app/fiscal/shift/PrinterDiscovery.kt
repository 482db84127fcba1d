package app.fiscal.shift

import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.nsd.NsdManager
import app.logging.AppLogger
import app.logging.LogCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import android.net.nsd.NsdServiceInfo
import kotlinx.coroutines.withContext
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.Socket
import android.bluetooth.le.BluetoothLeScanner
import kotlinx.coroutines.delay

/** Находит принтеры: mDNS, скан подсети по портам 9100/9101/631 и BLE.
 *  Единый список, дедуп по адресу. */
class PrinterDiscovery(val context: Context) {

    companion object {
        /** The mDNS service types the settings screen starts a discovery for. */
        val SERVICE_TYPES: List<String> get() = serviceTypes

        private val serviceTypes = listOf(
            "_pdl-datastream._tcp.", "_ipp._tcp.", "_printer._tcp.",
            "_socket._tcp.", "_epson._tcp.",
        )
        private val ports = listOf(9100, 9101, 631)
    }

    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val results = MutableStateFlow<List<DiscoveredPrinter>>(emptyList())
    val discovered = results.asStateFlow()
    val scanning = MutableStateFlow(false)
    val isScanning = scanning.asStateFlow()

    /**
     * Any failure getting the NSD service yields null, and then stopNsdListeners has nothing to
     * stop.
     */
    @JvmField val nsdManager = runCatching {
        context.getSystemService(Context.NSD_SERVICE) as? NsdManager
    }.getOrNull()
    private val discoveryListeners = mutableListOf<NsdManager.DiscoveryListener>()
    private val mutex = Mutex()
    var subnetJob: Job? = null
    private var bleJob: Job? = null

    @Volatile
    private var bleScanCallback: BleScanCallback? = null

    /** Сканирует /24-подсеть локального IPv4-адреса на портах 9100/9101/631. */
    suspend fun scanSubnet() {
        // Takes the first site-local IPv4 address, checking wlan interfaces first. Any exception
        // while listing interfaces also yields null.
        val localIp = runCatching {
            NetworkInterface.getNetworkInterfaces().toList()
                .filter { it.isUp && !it.isLoopback }
                // Сначала Wi-Fi-интерфейсы.
                .sortedBy { if (it.name.startsWith("wlan")) 0 else 1 }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull {
                    !it.isLoopbackAddress && it.isSiteLocalAddress &&
                        it.hostAddress?.contains('.') == true
                }?.hostAddress
        }.getOrNull()
        // Without a local IPv4 address there is no subnet to scan, so the scanning flag is reset
        // and the scan ends.
        if (localIp == null) {
            AppLogger.error("Subnet scan: no local IPv4", LogCategory.PRINTER)
            scanning.value = false
            return
        }
        AppLogger.debug("Subnet scan from $localIp", LogCategory.PRINTER)
        scanning.value = true

        // Сканируем СВОЙ класс C: для "192.168.1.45" → "192.168.1", хосты 1..254 кроме своего.
        val prefix = localIp.substringBeforeLast('.')
        val own = localIp.substringAfterLast('.').toIntOrNull()
        // 253 hosts make 11 chunks (ten of 24, then 13). Each chunk is awaited before the next one
        // starts, so at most 24 hosts are probed at once.
        val hosts = (1..254).filter { it != own }
        // Хосты опрашиваются чанками по 24.
        hosts.chunked(24).forEach { chunk ->
            withContext(Dispatchers.IO) {
                coroutineScope {
                    chunk.map { h ->
                        async {
                            val host = "$prefix.$h"
                            // Ports are tried in list order, and the first open one ends the loop,
                            // so a host gives at most one entry.
                            for (port in ports) {
                                if (isOpen(host, port)) {
                                    upsertPrinter(
                                        DiscoveredPrinter(port, "Printer @$host:$port", host, "TCP"),
                                    )
                                    break
                                }
                            }
                        }
                    }.awaitAll()
                }
            }
        }
        // This line is reached only if the scan is neither cancelled nor fails. Otherwise stop()
        // resets the flag.
        scanning.value = false
        AppLogger.debug("Subnet scan done: ${results.value.size} printers", LogCategory.PRINTER)
    }

    /** Добавляет принтер, если его адреса ещё нет (дедуп mDNS + скан). */
    fun upsertPrinter(p: DiscoveredPrinter) {
        // update reapplies the lambda if the list changed concurrently. A known address keeps its
        // first entry, and the list stays sorted by name, then address.
        results.update { list ->
            if (list.any { it.address() == p.address() }) {
                list
            } else {
                (list + p).sortedWith(compareBy(DiscoveredPrinter::name, DiscoveredPrinter::address))
            }
        }
    }

    fun stop() {
        stopNsdListeners()
        subnetJob?.cancel()
        bleJob?.cancel()
        // The callback is cleared before stopScan, so a repeated stop() does not stop it again.
        // Errors from the Bluetooth service are ignored.
        bleScanCallback?.let { cb ->
            bleScanCallback = null
            runCatching {
                val bt = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
                bt?.adapter?.bluetoothLeScanner?.stopScan(cb)
            }
        }
        scanning.value = false
        AppLogger.debug("PrinterDiscovery.stop", LogCategory.PRINTER)
    }

    fun stopNsdListeners() {
        val mgr = nsdManager ?: return
        discoveryListeners.forEach {
            runCatching { mgr.stopServiceDiscovery(it) }
        }
        discoveryListeners.clear()
    }

    /** The found list and its state under the names the settings screen uses. */
    val found get() = discovered
    val printers get() = discovered
    val _found get() = results
    val _scanning get() = scanning
    val nsdListeners get() = discoveryListeners
    var probeJob: Job? = null
    var bleCallback: BleScanCallback?
        get() = bleScanCallback
        set(value) {
            bleScanCallback = value
        }

    fun addFound(printer: DiscoveredPrinter) = upsertPrinter(printer)

    /** The "search again" button: one more pass over the subnet. */
    suspend fun rescanSubnet() = scanSubnet()

    /** The follow-up of a discovery: one more subnet pass if nothing was found after 4 s, NSD stopped after 15 s. */
    suspend fun probeSavedPrinters() {
        pollAfterDelay()
        pollStop()
    }

    /** A BLE scan runs for 15 s at most. */
    suspend fun stopBleScanAfterTimeout(scanner: BluetoothLeScanner, callback: BleScanCallback) {
        delay(15_000)
        if (bleScanCallback === callback) {
            bleScanCallback = null
            runCatching { scanner.stopScan(callback) }
        }
    }

    /**
     * Resolves a service NSD found; [PrinterResolveListener] adds it to the found printers. One resolve runs at a
     * time (NsdManager takes no second one meanwhile), and an answer is awaited 5 s at most.
     */
    suspend fun resolveFound(manager: NsdManager, info: NsdServiceInfo) = mutex.withLock {
        val done = MutableStateFlow(false)
        if (runCatching { manager.resolveService(info, PrinterResolveListener(done, this)) }.isSuccess) {
            withTimeoutOrNull(5_000) { done.first { it } }
        }
    }

    /** Whether a printer port answers on the host (a TCP connect within 500 ms). */
    private fun isOpen(host: String, port: Int): Boolean = runCatching {
        Socket().use { it.connect(InetSocketAddress(host, port), 500) }
    }.isSuccess
}
