package ru.bravevio.cashier.features.store

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import app.fiscal.CashierRepository
import app.fiscal.EmptyOutcome
import app.fiscal.FiscalCashReport
import app.fiscal.FiscalCommandRunner
import app.fiscal.FiscalDeviceSettings
import app.fiscal.FiscalIntentHandler
import app.fiscal.FiscalReceiptSender
import app.fiscal.FiscalReporter
import app.fiscal.FiscalShiftContext
import app.fiscal.FiscalTaskHandler
import app.fiscal.FiscalTaskProcessor
import app.fiscal.RestartPolicy
import app.kassa.NetworkTestBed
import app.kassa.PageLoader
import app.menu.MenuRepository
import app.menu.MenuStore
import app.payment.FiscalCoordinator
import app.shift.ShiftService
import app.shift.ShiftStore
import app.shift.ShiftSync
import app.snapshot.SnapshotCache
import app.tables.TableStore
import app.tables.TablesRepository
import devices.FiscalRegistrar
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import ru.bravevio.cashier.core.data.AppDatabase
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile
import ru.bravevio.cashier.features.settings.PrinterSettings

/**
 * A till paired with the back-office replacement: the network pieces and the API as the app's graph
 * joins them, the snapshot cache on the app's database (SwitchingProvider cases 15, 16), the stored
 * server restored by PageLoader as at the app's start, and the shift's fiscal side (ShiftSync as
 * case 50 builds it) on the registrar stand-in.
 */
class SuppliesTestBed : AutoCloseable {
    val network = NetworkTestBed()
    val office get() = network.office.store
    val api get() = network.api
    val database: AppDatabase = Room.inMemoryDatabaseBuilder(network.context, AppDatabase::class.java).build()
    val cache = SnapshotCache(database.snapshotDao())
    val key: String
    val registrar = FiscalRegistrar(0, printMillis = 0).start()
    private val journal = database.fiscalIntentDao()
    private val repository = CashierRepository(network.context, FiscalDeviceSettings(PreferenceDataStoreFactory.create(
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    ) { File(network.context.filesDir, "fiscal-${System.nanoTime()}.preferences_pb") }))
    private val runner = FiscalCommandRunner()
    private val processor = FiscalTaskProcessor(journal, repository)
    private val handler = FiscalIntentHandler(journal, repository, runner, processor)
    private val sender = FiscalReceiptSender(journal, repository, runner, processor, handler)
    private val reporter = FiscalReporter(journal, api)
    val shiftStore = ShiftStore(ShiftService(api), cache)
    private val tableStore = TableStore(TablesRepository(api), cache)
    val deviceConfig = DeviceConfigStore(api, cache)
    private val coordinator = FiscalCoordinator(deviceConfig, MenuStore(MenuRepository(api), cache, PrinterSettings(network.dataStore)),
        repository, shiftStore, tableStore, sender, reporter, journal)
    val shiftSync = ShiftSync(coordinator, shiftStore, tableStore, handler, sender, journal, repository,
        FiscalTaskHandler(journal, repository, runner, processor, handler, api, reporter))

    init {
        PageLoader(network.settings, network.prefs, network.client)
        key = network.pairWithReplacement()
        // The back office's fiscal settings name the registrar this till drives.
        office.fiscal = buildJsonObject { put("provider", JsonPrimitive("fiscat")) }
        runBlocking {
            deviceConfig.refreshDeviceConfig()
            repository.check(FiscalDeviceProfile("127.0.0.1", registrar.port), true)
        }
    }

    /** Opens the shift on the back office and on the registrar, with [float] kopecks in the drawer. */
    fun openShift(float: Long) = runBlocking {
        office.openShift(office.device(key)!!, JsonObject(mapOf("opening_cash" to JsonPrimitive(java.math.BigDecimal.valueOf(float, 2).toPlainString()))))
        handler.openShift(RestartPolicy.KEEP, FiscalShiftContext(null, "Анна", float))
        shiftStore.refresh()
    }

    fun registrarCash() = runBlocking { ((repository.activeClient()!!.getShiftCashReport(false) as EmptyOutcome).value as FiscalCashReport).totalCash }

    /** Runs the main looper (the view models' scope) until [done], for at most 15 s. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out")
            Thread.sleep(20)
        }
    }

    override fun close() {
        registrar.stop()
        database.close()
        network.close()
    }
}
