package app.tables

import android.os.Looper
import androidx.room.Room
import app.kassa.NetworkTestBed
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
        database.close()
        net.close()
    }
}
