/*
 * Backs the settings screen by merging session, preference, printer-discovery and printing flows
 * into one eagerly shared SettingsUiState, and by exposing outbox, sync and message flows beside
 * it. UI events arrive through plain methods, most of which launch a coroutine in viewModelScope
 * and return its Job. Outcomes reach the UI through _message or _syncReport, which stay set until
 * clearMessage or clearSyncReport is called. Printer discovery works directly on
 * PrinterDiscovery's fields: startDiscovery starts NSD listeners plus subnet and saved-printer
 * jobs, scanBluetooth adds paired devices and then a single BLE scan, and stopDiscovery delegates
 * to discovery.stop(). AppLog entries are read and cleared only while holding AppLog.lock.
 */
package ru.bravevio.cashier.features.settings

import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.net.nsd.NsdManager
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kassa.ApiException
import auth.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import display.CustomerDisplayMode
import java.util.Date
import javax.inject.Inject
import kotlin.concurrent.withLock
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.AppLog
import logging.LogTag
import app.menu.MenuStore
import outbox.Outbox
import outbox.SyncReport
import app.kassa.applyDisplayModeChange
import app.fiscal.shift.MenuSectionsBuilder
import app.fiscal.shift.PrintingConfig
import kotlinx.coroutines.flow.Flow
import app.fiscal.shift.BleScanCallback
import app.fiscal.shift.FiscalShiftAction
import app.fiscal.shift.OutboxAction
import app.fiscal.shift.SettingsJob
import app.fiscal.shift.DiscoveredPrinter
import app.fiscal.shift.NsdDiscoveryListener
import app.fiscal.shift.PrinterDiscovery
import app.fiscal.shift.PrinterTransport
import app.fiscal.shift.SettingsUiState
import app.print.ReceiptPrinter
import app.tables.TableStore

@Suppress("UNCHECKED_CAST")
@HiltViewModel
class SettingsViewModel @Inject constructor(
    internal val settings: SettingsStore,
    private val auth: AuthRepository,
    internal val discovery: PrinterDiscovery,
    val receiptPrinter: ReceiptPrinter,
    internal val outbox: Outbox,
    private val menuStore: MenuStore,
    private val tableStore: TableStore,
) : ViewModel() {

    /**
     * Holds the single status line shown to the user, where null means nothing to show. It is
     * internal rather than private, so other code in the module can set it, and each new value
     * replaces the previous one.
     */
    internal val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message.asStateFlow()

    /**
     * These pass the outbox's flows straight through with no local copy.
     */
    val pendingOps = outbox.pending
    val failedOps = outbox.failed

    /**
     * True only while the outbox call inside syncNow is running.
     */
    private val _isSyncing = MutableStateFlow(false)
    val isSyncing: StateFlow<Boolean> = _isSyncing.asStateFlow()

    /**
     * Holds the last report from syncNow until clearSyncReport sets it back to null.
     */
    internal val _syncReport = MutableStateFlow<SyncReport?>(null)
    val syncReport: StateFlow<SyncReport?> = _syncReport.asStateFlow()

    // Stuck outbox operations together with the table they belong to.
    val stuckOps = combine(outbox.stuck, tableStore.tables) { ops, tables ->
        ops.map { op -> op to tables.firstOrNull { it.id == op.tableId } }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Like every combine here, this emits nothing until both name flows have emitted at least
     * once.
     */
    private val sessionFlow = combine(auth.userName, auth.restaurantName) { user, restaurant ->
        user to restaurant
    }

    /**
     * The triple order (cashier name, sound, verbose) matters, because state reads it positionally
     * through first, second and third.
     */
    private val prefsFlow = combine(
        settings.settingFlow0 as Flow<String>,
        settings.soundEnabled,
        settings.settingFlow2 as Flow<Boolean>,
    ) { cashierName, sound, verbose -> Triple(cashierName, sound, verbose) }

    private val discoveryFlow = combine(discovery.found, discovery.scanning) { found, scanning ->
        found to scanning
    }

    /**
     * Joins the printing settings and the menu state through the given transform; state then reads
     * profiles, defaultId, sections and directory from each PrintingConfig it produces.
     */
    private val printingFlow = combine(
        settings.settingFlow5,
        settings.settingFlow6 as Flow<String?>,
        menuStore.state,
        MenuSectionsBuilder(4, null, 0) as suspend (List<PrinterProfile>, String?, Any) -> PrintingConfig,
    )

    /**
     * Each emission rebuilds SettingsUiState by position, so the argument order must match its
     * constructor. Because sharing starts eagerly, the initial placeholder is shown until all four
     * grouped flows have emitted: null names, a blank cashier name, sound on, verbose off, not
     * scanning and empty lists.
     */
    val state: StateFlow<SettingsUiState> = combine(
        sessionFlow,
        prefsFlow,
        discoveryFlow,
        printingFlow,
    ) { session, prefs, found, printing ->
        SettingsUiState(
            session.first,
            session.second,
            prefs.first,
            prefs.second,
            prefs.third,
            found.first,
            found.second,
            printing.profiles,
            printing.defaultId,
            printing.sections as List<*>,
            printing.directory,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        SettingsUiState(null, null, "", true, false, emptyList(), false, emptyList(), null, emptyList(), null),
    )

    /**
     * Stays null until the settings flow delivers its first mode.
     */
    val customerDisplayMode: StateFlow<CustomerDisplayMode?> =
        (settings.settingFlow3 as Flow<CustomerDisplayMode?>).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * A blank server name counts as missing, just like null. For example, a deviceName of "  "
     * with Build.MODEL "X1" yields "X1", and a blank model falls back to the fixed literal.
     */
    val displaySourceName: StateFlow<String> = run {
        val model = Build.MODEL ?: ""
        // Until the server-side name arrives, fall back to the device model.
        val fallback = if (model.isBlank()) "\u041a\u0430\u0441\u0441\u0430" else model
        auth.deviceName
            .map { name -> name?.takeUnless { it.isBlank() } ?: fallback }
            .stateIn(viewModelScope, SharingStarted.Eagerly, fallback)
    }

    /**
     * Every method here that returns a Job goes through this helper, so the work is cancelled when
     * the ViewModel's scope is cleared.
     */
    private fun launch(block: suspend () -> Unit): Job = viewModelScope.launch { block() }

    /**
     * On failure it shows a fixed prefix followed by the exception's message, or a fixed
     * placeholder when that message is null. On success it shows the caller's text. In both cases
     * it overwrites any message that was already shown.
     */
    fun report(result: Result<*>, success: String) {
        _message.value = if (result.isFailure) {
            "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0435\u0447\u0430\u0442\u0438: " +
                (result.exceptionOrNull()?.message ?: "\u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u043e")
        } else {
            success
        }
    }

    /**
     * The line width defaults to 32 and makeDefault to false. The returned Job completes once the
     * suspending addPrinter overload has finished.
     */
    fun addPrinter(
        host: String,
        port: Int,
        name: String,
        transport: PrinterTransport,
        codePage: Int?,
        makeDefault: Boolean = false,
        lineWidth: Int = 32,
    ): Job = launch {
        addPrinter(host, port, transport, name, lineWidth, codePage, makeDefault)
    }

    fun clearLogs() {
        // Clearing under the same lock as exportLogs means an export never sees a half-cleared
        // list.
        AppLog.lock.withLock {
            AppLog.entries.clear()
        }
    }

    fun clearMessage() {
        _message.value = null
    }

    fun clearQueue(): Job = launch {
        SettingsJob(this).clearOutbox()
    }

    fun clearSyncReport() {
        _syncReport.value = null
    }

    /**
     * The annotation fixes the JVM-visible name, so Java-side code must use that exact name;
     * renaming the Kotlin function does not change it.
     */
    @JvmName("createSection_gIAlu_s") // the name the first commit's Java callers use (NetworkBinder kind 1)
    suspend fun createSection(name: String): Result<String> {
        return try {
            // The name is trimmed before it is sent, and on success the result holds the name of
            // the section that MenuStore returns.
            Result.success(menuStore.createSection(name.trim()).name)
        } catch (e: ApiException) {
            // The checks run in order: a network error wins over a 404, and only other codes fall
            // back to the server's text or a fixed default. Exceptions other than ApiException are
            // not caught and propagate to the caller.
            val text = when {
                e.isNetworkError() ->
                    "\u041d\u0435\u0442 \u0441\u0432\u044f\u0437\u0438 \u0441 \u0441\u0435\u0440\u0432\u0435\u0440\u043e\u043c \u2014 \u0440\u0430\u0437\u0434\u0435\u043b \u0441\u043e\u0437\u0434\u0430\u0451\u0442\u0441\u044f \u0432 \u0430\u0434\u043c\u0438\u043d\u043a\u0435, \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u0440\u0438 \u0441\u0432\u044f\u0437\u0438"
                e.code == 404 ->
                    "\u0421\u0435\u0440\u0432\u0435\u0440 \u0435\u0449\u0451 \u043d\u0435 \u0443\u043c\u0435\u0435\u0442 \u0441\u043e\u0437\u0434\u0430\u0432\u0430\u0442\u044c \u0440\u0430\u0437\u0434\u0435\u043b\u044b \u0438\u0437 \u043a\u0430\u0441\u0441\u044b \u2014 \u0441\u043e\u0437\u0434\u0430\u0439\u0442\u0435 \u0435\u0433\u043e \u0432 \u0430\u0434\u043c\u0438\u043d\u043a\u0435 (\u041c\u0435\u043d\u044e \u2192 \u0420\u0430\u0437\u0434\u0435\u043b\u044b)"
                else -> e.serverMessage
                    ?: "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0437\u0434\u0430\u0442\u044c \u0440\u0430\u0437\u0434\u0435\u043b"
            }
            // The text is wrapped as the exception message with the ApiException kept as its
            // cause, so a caller can show exceptionOrNull()?.message directly.
            Result.failure(IllegalStateException(text, e))
        }
    }

    /**
     * Each entry becomes one line made of the formatted time, the level's first letter, the tag
     * label padded to 8 characters and the message. For example, level INFO with tag label "SYNC"
     * gives "<time> I SYNC     hello".
     */
    fun exportLogs(): String = AppLog.lock.withLock {
        buildString {
            for (entry in AppLog.entries) {
                append(AppLog.timeFormat.format(Date(entry.time)))
                append(' ')
                append(entry.level.name.first())
                append(' ')
                append(entry.tag.label.padEnd(8))
                append(' ')
                append(entry.message)
                append('\n')
            }
        }
    }

    fun logout(): Job = launch {
        auth.logout()
    }

    fun needsBluetoothPermission(): Boolean {
        val discovery = discovery
        // Below API 31 there is no runtime BLUETOOTH_CONNECT permission, so nothing needs to be
        // requested.
        if (Build.VERSION.SDK_INT < 31) {
            return false
        }
        return discovery.context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") !=
            PackageManager.PERMISSION_GRANTED
    }

    fun printCodePageProbe(profile: PrinterProfile, allPages: Boolean = false): Job = launch {
        report(receiptPrinter.printCodePageProbe(profile, allPages), "Проба кодировок отправлена на принтер")
    }

    fun printSelfTest(profile: PrinterProfile): Job = launch {
        report(receiptPrinter.printSelfTest(profile), "Самотест отправлен на принтер")
    }

    /**
     * The OutboxAction object itself is the suspend block that launch runs; the same pattern is
     * used for the other OutboxAction calls below.
     */
    fun removePrinterProfile(id: String): Job = launch(OutboxAction(0, this, id))

    fun removeStuck(opId: String): Job = launch(OutboxAction(1, this, opId))

    fun rescanSubnet() {
        val discovery = discovery
        val job = discovery.subnetJob
        // A subnet scan that is still running is not restarted.
        if (job != null && job.isActive) {
            return
        }
        discovery.subnetJob = discovery.scope.launch { discovery.rescanSubnet() }
    }

    fun savePrinterProfile(profile: PrinterProfile): Job = launch {
        settings.savePrinterProfile(profile)
    }

    /**
     * The checks run in a fixed order (adapter present, permission granted, adapter enabled), and
     * each early return only logs a warning, leaving discovery state untouched.
     */
    fun scanBluetooth() {
        val tag = LogTag.PRINTER
        val discovery = discovery
        val adapter = runCatching {
            (discovery.context.getSystemService("bluetooth") as? BluetoothManager)?.adapter
        }.getOrNull()
        if (adapter == null) {
            AppLog.w("Bluetooth \u043d\u0435 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442\u0441\u044f \u043d\u0430 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435", tag)
            return
        }
        if (Build.VERSION.SDK_INT >= 31 &&
            discovery.context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") !=
            PackageManager.PERMISSION_GRANTED
        ) {
            AppLog.w("\u041d\u0435\u0442 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f BLUETOOTH_CONNECT \u2014 BT-\u0441\u043a\u0430\u043d \u043f\u0440\u043e\u043f\u0443\u0449\u0435\u043d", tag)
            return
        }
        if (!adapter.isEnabled) {
            AppLog.w("Bluetooth \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d \u2014 \u0432\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u0435\u0433\u043e \u0438 \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u0438\u0441\u043a", tag)
            return
        }

        // Paired devices are reported first; BLE scanning then adds nearby ones.
        var count = 0
        // Reading the bonded set can throw, for example on a permission error, and that case is
        // treated as no paired devices.
        val bonded = runCatching { adapter.bondedDevices }.getOrNull()
        for (device in bonded ?: emptySet()) {
            // Devices with no readable address are skipped, and a blank or unreadable name is
            // replaced by the address, so "AA:BB:…" can appear as a printer's name.
            val address = runCatching { device.address }.getOrNull() ?: continue
            val name = runCatching { device.name }.getOrNull()?.takeUnless { it.isBlank() } ?: address
            // Bluetooth entries carry port 0 because they have no network port.
            discovery.addFound(DiscoveredPrinter(name, address, 0, "Bluetooth", PrinterTransport.BT))
            count++
        }
        AppLog.i(
            "BT scan: $count \u0441\u043f\u0430\u0440\u0435\u043d\u043d\u044b\u0445 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432",
            tag,
        )

        // A BLE scan starts only when no callback is stored. The callback is stored only after
        // startScan succeeds, and only then is the timed stop launched, so a failed start can be
        // retried on the next call.
        if (discovery.bleCallback == null) {
            val scanner = runCatching { adapter.bluetoothLeScanner }.getOrNull()
            if (scanner != null) {
                val callback = BleScanCallback(discovery)
                val started = runCatching { scanner.startScan(callback) }
                if (started.isSuccess) {
                    discovery.bleCallback = callback
                    discovery.scope.launch { discovery.stopBleScanAfterTimeout(scanner, callback) }
                }
                started.exceptionOrNull()?.let {
                    AppLog.w("BLE startScan: " + it.message, tag)
                }
            }
        }
    }

    fun setCashierName(name: String): Job = launch(OutboxAction(2, this, name))

    fun setCustomerDisplayMode(mode: CustomerDisplayMode): Job = launch {
        applyDisplayModeChange(mode)
    }

    fun setDefaultPrinter(id: String): Job = launch(OutboxAction(3, this, id))

    /**
     * FiscalShiftAction is built and then invoked at once inside the launched coroutine.
     */
    fun setSound(enabled: Boolean): Job = launch {
        FiscalShiftAction(0, this, enabled)()
    }

    fun setVerbose(enabled: Boolean): Job = launch {
        FiscalShiftAction(1, this, enabled)()
    }

    fun startDiscovery() {
        val discovery = discovery
        val scope = discovery.scope
        val scanning = discovery._scanning
        // The _scanning flag makes repeated calls do nothing until it is cleared again.
        if (scanning.value) {
            return
        }
        // The found list is cleared before scanning is set to true, so the UI never shows stale
        // results while a scan is marked active.
        discovery._found.value = emptyList()
        scanning.value = true
        val tag = LogTag.PRINTER
        AppLog.i("PrinterDiscovery.start", tag)
        val nsdManager = discovery.nsdManager
        if (nsdManager != null) {
            for (type in PrinterDiscovery.SERVICE_TYPES) {
                // Each service type gets its own listener, and a listener is recorded only if
                // discoverServices did not throw.
                val listener = NsdDiscoveryListener(discovery)
                runCatching {
                    nsdManager.discoverServices(type, NsdManager.PROTOCOL_DNS_SD, listener)
                    discovery.nsdListeners.add(listener)
                }.exceptionOrNull()?.let {
                    AppLog.w("NSD discover failed for " + type + ": " + it.message, tag)
                }
            }
        }
        // Both jobs are stored on discovery and still run when nsdManager is null.
        discovery.subnetJob = scope.launch { discovery.scanSubnet() }
        discovery.probeJob = scope.launch { discovery.probeSavedPrinters() }
    }

    fun stopDiscovery() {
        discovery.stop()
    }

    fun syncNow(): Job = launch {
        _isSyncing.value = true
        // The finally block resets isSyncing even if syncNow throws or the job is cancelled, while
        // the previous report is replaced only when the sync succeeds.
        try {
            _syncReport.value = outbox.syncNow()
        } finally {
            _isSyncing.value = false
        }
    }

    fun testPrintProfile(profile: PrinterProfile): Job = launch {
        report(receiptPrinter.printTest(profile), "Тестовая печать отправлена на принтер")
    }
}
