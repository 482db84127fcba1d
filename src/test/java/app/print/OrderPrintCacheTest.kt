package app.print

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import app.snapshot.SnapshotCache
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bravevio.cashier.core.data.AppDatabase
import ru.bravevio.cashier.core.printing.CacheHolder
import ru.bravevio.cashier.core.printing.PrintedState

/** What was printed for an order is kept across restarts (the cache's background task) and follows a moved order, also one moved back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds its own objects, not CashierApp's graph
class OrderPrintCacheTest {
    private val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "demo-pos.db").build()
    private val stored = CacheHolder(SnapshotCache(db.snapshotDao()))

    @After
    fun close() = db.close()

    @Test
    fun printedItemsOutliveARestartFollowAMovedOrderAndExpireAfterThreeDays() = runBlocking {
        val now = System.currentTimeMillis()
        stored.save(PrintedState(
            mapOf("kitchen|order-1" to mapOf("borscht||" to 2), "kitchen|order-old" to mapOf("tea||" to 1)),
            emptyMap(), emptyMap(), mapOf("order-1" to now, "order-old" to now - 4 * 24 * 3_600_000L),
        ))
        val cache = OrderPrintCache(SnapshotCache(db.snapshotDao())) // loads the saved state in the background
        cache.ready.await(10, TimeUnit.SECONDS)
        cache.moveOrder("order-1", "order-2") // the table's order moved

        val saved = withTimeout(10_000) {
            var state = stored.load()!!
            while (state.aliases.isEmpty()) { delay(50); state = stored.load()!! }
            state
        }
        assertEquals(mapOf("order-1" to "order-2"), saved.aliases)
        assertEquals(mapOf("kitchen|order-2" to mapOf("borscht||" to 2)), saved.printed)
        assertEquals("order-2", cache.resolveOrderId("order-1"))
        cache.moveOrder("order-2", "order-1") // and moved back: the old redirect goes, no cycle is left
        assertEquals("order-1", cache.resolveOrderId("order-2"))
    }
}
