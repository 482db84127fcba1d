package ru.bravevio.cashier.features.settings

import android.os.Looper
import androidx.room.Room
import app.kassa.NetworkTestBed
import app.kassa.PageLoader
import app.menu.MenuRepository
import app.menu.MenuStore
import app.snapshot.SnapshotCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import ru.bravevio.cashier.core.data.AppDatabase
import ru.bravevio.cashier.features.store.DeviceConfigStore

/**
 * The stores of the settings screens as the app's graph joins them (app/di SwitchingProvider: PrinterSettings on
 * the "shop-till" preferences, SnapshotCache on the database, MenuStore, DeviceConfigStore), on a till paired with
 * the back-office replacement.
 */
class SettingsTestBed : AutoCloseable {
    val net = NetworkTestBed()
    val office get() = net.office
    val api get() = net.api
    private val loader = PageLoader(net.settings, net.prefs, net.client) // aims the calls at the replacement
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(net.context, AppDatabase::class.java).allowMainThreadQueries().build()
    val cache = SnapshotCache(db.snapshotDao())
    val settings = PrinterSettings(net.dataStore)
    val menu = MenuStore(MenuRepository(net.api), cache, settings)
    val deviceConfig = DeviceConfigStore(net.api, cache)

    init {
        net.pairWithReplacement()
        runBlocking {
            menu.refresh()
            deviceConfig.refreshDeviceConfig()
        }
    }

    /** Runs the main looper (view models launch there) until [done] holds, for up to five seconds. */
    fun await(what: String = "condition", done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, done())
    }

    override fun close() {
        db.close()
        net.close()
    }
}
