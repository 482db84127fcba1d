/*
 * Assembles the shift feature's collaborators by hand for tests. It pairs a NetworkTestBed with
 * its office, starts a FiscalRegistrar device, and opens one in-memory AppDatabase whose DAOs back
 * the snapshot cache, fiscal journal and outbox. Fields are built top to bottom, each from those
 * above it. init then sets the office's fiscal settings, refreshes the device config and checks
 * the registrar. Tests take a ShiftViewModel from viewModel(), mark the socket online with
 * online(), read the server and registrar through the query helpers and poll with await. They must
 * call close, which stops everything in a set order.
 */
package app.shift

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
import app.fiscal.FiscalStatus
import app.fiscal.FiscalTaskHandler
import app.fiscal.FiscalTaskProcessor
import app.kassa.ApiJson
import app.kassa.NetworkTestBed
import app.kassa.PageLoader
import app.menu.MenuRepository
import app.menu.MenuStore
import app.orders.ui.SettingsRemoteSource
import app.payment.FiscalCoordinator
import app.snapshot.SnapshotCache
import app.sync.HybridLogicalClock
import app.sync.OutboxSync
import app.tables.TableStore
import app.tables.TablesRepository
import devices.FiscalRegistrar
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import preferences.ShiftCompanion
import ru.bravevio.cashier.core.data.AppDatabase
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile
import ru.bravevio.cashier.core.realtime.KassaSocket
import ru.bravevio.cashier.features.settings.PrinterSettings
import ru.bravevio.cashier.features.shift.ShiftViewModel
import ru.bravevio.cashier.features.store.DeviceConfigStore

/**
 * A till paired with the back-office replacement and set up with the registrar stand-in: the
 * shift's collaborators as the app's graph builds them (SwitchingProvider cases 9-17, 26, 32-46, 50,
 * view model 16), over one in-memory app database.
 */
class ShiftTestBed : AutoCloseable {
    val network = NetworkTestBed().also { PageLoader(it.settings, it.prefs, it.client); it.pairWithReplacement() }
    /**
     * A getter, so each access reads network.api afresh.
     */
    val api get() = network.api
    val registrar = FiscalRegistrar(0, printMillis = 0).start()
    /**
     * One in-memory database backs the snapshot cache, the fiscal journal and the outbox, so all
     * of them see the same rows and all close together.
     */
    private val db = Room.inMemoryDatabaseBuilder(network.context, AppDatabase::class.java).build()
    private val cache = SnapshotCache(db.snapshotDao())
    val journal = db.fiscalIntentDao()
    /**
     * The file name carries System.nanoTime() so each bed gets its own preferences file, because
     * DataStore refuses two active instances over one file in a process.
     */
    val repository = CashierRepository(network.context, FiscalDeviceSettings(PreferenceDataStoreFactory.create(
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    ) { File(network.context.filesDir, "fiscal-${System.nanoTime()}.preferences_pb") }))
    private val runner = FiscalCommandRunner()
    private val processor = FiscalTaskProcessor(journal, repository)
    val handler = FiscalIntentHandler(journal, repository, runner, processor)
    private val sender = FiscalReceiptSender(journal, repository, runner, processor, handler)
    private val reporter = FiscalReporter(journal, api)
    val shiftStore = ShiftStore(ShiftService(api), cache)
    private val tableStore = TableStore(TablesRepository(api), cache)
    private val deviceConfig = DeviceConfigStore(api, cache)
    private val menuStore = MenuStore(MenuRepository(api), cache, PrinterSettings(network.dataStore))
    /**
     * The coordinator takes the stores and fiscal parts built above, so these declarations must
     * keep their order.
     */
    private val coordinator = FiscalCoordinator(deviceConfig, menuStore, repository, shiftStore, tableStore, sender, reporter, journal)
    val sync = ShiftSync(coordinator, shiftStore, tableStore, handler, sender, journal, repository,
        FiscalTaskHandler(journal, repository, runner, processor, handler, api, reporter))
    private val outbox = OutboxSync(db.outboxDao(), SettingsRemoteSource(api), network.connectivity,
        HybridLogicalClock(network.dataStore), ApiJson.json)
    val socket = KassaSocket(network.client)

    init {
        // The back office's fiscal settings name the registrar kind this till drives; the till reads them.
        network.office.store.fiscal = buildJsonObject { put("provider", JsonPrimitive("fiscat")) }
        runBlocking {
            deviceConfig.refreshDeviceConfig()
            repository.check(FiscalDeviceProfile("127.0.0.1", registrar.port), true)
        }
    }

    /**
     * Each call builds a new view model over the bed's shared collaborators.
     */
    fun viewModel() = ShiftViewModel(shiftStore, ShiftCompanion(repository), outbox, tableStore, deviceConfig, socket, sync, repository)

    /** The back-office socket reports the till online (as its connection would). */
    @Suppress("UNCHECKED_CAST")
    fun online() {
        (socket._online as MutableStateFlow<Boolean>).value = true
    }

    /**
     * Asks the server for its current shift; null means none is open, and !! fails the test on an
     * empty body.
     */
    fun serverShift() = runBlocking { api.getShift().body()!!.shift }

    /**
     * Casting to EmptyOutcome assumes the call succeeded; any other outcome throws
     * ClassCastException and fails the test.
     */
    fun registrarStatus() = runBlocking { (repository.activeClient()!!.getDeviceStatus(false) as EmptyOutcome).value as FiscalStatus }

    /**
     * Cash comes in minor units, so 500 entered reads as 500_00.
     */
    fun registrarCash() = runBlocking { ((repository.activeClient()!!.getShiftCashReport(false) as EmptyOutcome).value as FiscalCashReport).totalCash }

    /** Runs the main looper (the view models' scope) until [done], for at most 15 s. */
    fun await(done: () -> Boolean) {
        // The condition is checked after each looper idle and before the deadline test, so it gets
        // one last check when the 15 000 ms run out.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out")
            // The pause lets coroutines on other threads, such as those on Dispatchers.IO, make
            // progress between polls.
            Thread.sleep(20)
        }
    }

    override fun close() {
        // The registrar is stopped first, then the outbox scope is joined, then the database and
        // the network bed are closed.
        registrar.stop()
        // The outbox's flows watch the database closed below: stopped and waited for first.
        runBlocking { outbox.scope.coroutineContext.job.cancelAndJoin() }
        db.close()
        network.close()
    }
}
