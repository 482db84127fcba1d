package app.tables

import android.os.Looper
import androidx.room.Room
import androidx.datastore.preferences.core.edit
import app.display.DisplayController
import app.fiscal.shift.PrinterTransport
import app.kassa.ApiJson
import app.kassa.NetworkTestBed
import app.print.BluetoothPrinter
import app.print.PrintRouter
import app.print.PrintSpooler
import app.print.PrinterCodePage
import app.print.ReceiptPrinter
import app.shift.ShiftService
import app.shift.ShiftStore
import app.sync.HybridLogicalClock
import app.sync.OutboxSync
import devices.LanPrinter
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import ru.bravevio.cashier.features.hall.HallViewModel
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.table.OrderStore
import ru.bravevio.cashier.features.table.TableDetailViewModel
import app.menu.MenuRepository
import app.menu.MenuStore
import app.orders.ui.OrdersStore
import app.print.OrderPrintCache
import app.orders.ui.SettingsRemoteSource
import app.snapshot.SnapshotCache
import org.robolectric.Shadows.shadowOf
import ru.bravevio.cashier.core.data.AppDatabase
import ru.bravevio.cashier.core.realtime.KassaSocket
import ru.bravevio.cashier.features.orders.OrdersViewModel
import ru.bravevio.cashier.features.settings.PrinterSettings
import ru.bravevio.cashier.features.table.TableOrderStore
import ru.bravevio.cashier.features.store.DeviceConfigStore

/**
 * The hall, table-order and orders pieces as the app's graph joins them (app/di SwitchingProvider),
 * on a paired till against the back-office replacement (a free port, see [NetworkTestBed]).
 */
class HallTestBed : AutoCloseable {
    val net = NetworkTestBed()
    val office get() = net.office.store
    val api = net.api
    val database: AppDatabase = Room.inMemoryDatabaseBuilder(net.context, AppDatabase::class.java).build()
    val cache = SnapshotCache(database.snapshotDao())
    val remote = SettingsRemoteSource(api)
    val tableStore = TableStore(TablesRepository(api), cache)
    val ordersStore = OrdersStore(remote, cache)
    val deviceConfig = DeviceConfigStore(api, cache)
    val printerSettings = PrinterSettings(net.dataStore)
    val menuStore = MenuStore(MenuRepository(api), cache, printerSettings)
    val printCache = OrderPrintCache(cache)

    /** The table carts' store as the graph's OrderStore extends it (a new one stands for the till after a restart). */
    fun tableOrderStore() = TableOrderStore(remote, menuStore, tableStore, database.pendingCartDao(), printCache)
    val outbox = OutboxSync(database.outboxDao(), remote, net.connectivity, HybridLogicalClock(net.dataStore), ApiJson.json)
    // The app's own sender: a LAN profile goes over raw TCP to the printer stand-in.
    val spooler = PrintSpooler(BluetoothPrinter(net.context))
    val printRouter = PrintRouter(printerSettings, ReceiptPrinter(printerSettings, net.prefs, spooler, menuStore), printCache, spooler)
    val orderStore = OrderStore(remote, menuStore, tableStore, database.pendingCartDao(), printCache, outbox, printRouter)
    private val printers = mutableListOf<LanPrinter>()

    /**
     * A printer (the LAN stand-in, on a free port) saved as the settings screen saves it: a kitchen printer for the
     * menu's [sections] that prints what is added to a table, or else the receipt printer; gives its jobs' folder.
     */
    fun printer(vararg sections: String, kitchen: Boolean = true): File {
        val jobs = Files.createTempDirectory("printer").toFile()
        val lan = LanPrinter(0, jobs).start().also { printers += it }
        val profile = PrinterProfile("printer-${lan.port}", "Кухня", "127.0.0.1", lan.port, PrinterTransport.LAN, sections.toList(),
            kitchen, false, kitchen, 32, PrinterCodePage.CP866, null, null, false, false, false, false, true)
        runBlocking { net.dataStore.edit { it[printerSettings.printerProfiles] = PrinterSettings.serializeProfiles(printerSettings, arrayListOf(profile)) } }
        return jobs
    }

    fun hallViewModel() = HallViewModel(tableStore, ShiftStore(ShiftService(api), cache), orderStore, deviceConfig)

    fun tableDetailViewModel() = TableDetailViewModel(
        orderStore, tableStore, menuStore, remote, printRouter, net.connectivity, outbox, deviceConfig,
        DisplayController(orderStore, menuStore, tableStore, printerSettings, net.prefs, api), printerSettings,
    )

    init {
        net.pairWithReplacement()
    }

    fun ordersViewModel() = OrdersViewModel(ordersStore, KassaSocket(net.client), deviceConfig)

    /**
     * Runs the main looper (the view models' scope) until [read] gives a value, as the app's main
     * thread would; fails after [timeoutMs].
     */
    fun <T : Any> await(timeoutMs: Long = 10_000, read: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    override fun close() {
        printers.forEach { it.stop() }
        // The stores' flows watch the database closed below: stopped and waited for first.
        runBlocking { outbox.scope.coroutineContext.job.cancelAndJoin(); orderStore.scope.coroutineContext.job.cancelAndJoin() }
        database.close()
        net.close()
    }
}
