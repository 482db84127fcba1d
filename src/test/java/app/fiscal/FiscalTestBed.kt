package app.fiscal

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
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
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.robolectric.Shadows.shadowOf
import ru.bravevio.cashier.core.data.AppDatabase
import ru.bravevio.cashier.features.settings.PrinterSettings
import ru.bravevio.cashier.features.store.DeviceConfigStore

/**
 * A till paired with the back-office replacement, its registrar the stand-in: the fiscal pieces as the
 * app's graph joins them (SwitchingProvider's registrar, journal, handlers, coordinator, ShiftSync),
 * over one in-memory app database. The registrar's address is not set: the tests set it.
 */
class FiscalTestBed : AutoCloseable {
    val network = NetworkTestBed().also { PageLoader(it.settings, it.prefs, it.client) }
    val office get() = network.office.store
    val api get() = network.api
    val key = network.pairWithReplacement()
    val registrar = FiscalRegistrar(0, printMillis = 0).start()
    val database: AppDatabase = Room.inMemoryDatabaseBuilder(network.context, AppDatabase::class.java).build()
    private val cache = SnapshotCache(database.snapshotDao())
    val journal = database.fiscalIntentDao()
    val settings = FiscalDeviceSettings(PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
        File(network.context.filesDir, "fiscal-${System.nanoTime()}.preferences_pb")
    })
    val repository = CashierRepository(network.context, settings)
    private val runner = FiscalCommandRunner()
    private val processor = FiscalTaskProcessor(journal, repository)
    val handler = FiscalIntentHandler(journal, repository, runner, processor)
    private val sender = FiscalReceiptSender(journal, repository, runner, processor, handler)
    private val reporter = FiscalReporter(journal, api)
    val shiftStore = ShiftStore(ShiftService(api), cache)
    private val tableStore = TableStore(TablesRepository(api), cache)
    val deviceConfig = DeviceConfigStore(api, cache)
    val coordinator = FiscalCoordinator(deviceConfig, MenuStore(MenuRepository(api), cache, PrinterSettings(network.dataStore)),
        repository, shiftStore, tableStore, sender, reporter, journal)
    val tasks = FiscalTaskHandler(journal, repository, runner, processor, handler, api, reporter)
    val shiftSync = ShiftSync(coordinator, shiftStore, tableStore, handler, sender, journal, repository, tasks)

    /** The back office's fiscal settings name the registrar kind this till drives. */
    fun fiscatConfigured() {
        office.fiscal = JsonObject(mapOf("provider" to JsonPrimitive("fiscat")))
        kotlinx.coroutines.runBlocking { deviceConfig.refreshDeviceConfig() }
    }

    /** Runs the main looper (the view models' scope) until [read] gives a value, for at most 10 s. */
    fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    override fun close() {
        registrar.stop()
        database.close()
        network.close()
    }
}
