/*
 * Checks SnapshotPruner.prune against a Room database and an OutboxSync built from a
 * NetworkTestBed. Two snapshots saved now and two outbox rows dated just over a week back are
 * pruned at a time one week and a millisecond ahead. The test asserts the count prune returns, the
 * snapshot left in the cache and the outbox rows left in the DAO. The outbox scope is cancelled
 * before @After closes the database.
 */
package app.snapshot

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import androidx.room.Room
import app.kassa.ApiJson
import app.kassa.NetworkTestBed
import app.orders.ui.SettingsRemoteSource
import app.sync.HybridLogicalClock
import app.sync.OutboxSync
import app.dao.OutboxStore
import entities.OutboxOpEntity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bravevio.cashier.core.data.AppDatabase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds its own objects, not CashierApp's graph
class SnapshotPrunerTest {
    private val bed = NetworkTestBed()
    private val db = Room.databaseBuilder(bed.context, AppDatabase::class.java, "demo-pos.db").build()

    @After
    fun close() {
        db.close()
        bed.close()
    }

    @Test
    fun snapshotsAndDeadLettersOlderThanAWeekAreRemoved() = runBlocking {
        val cache = SnapshotCache(db.snapshotDao())
        val outbox = OutboxSync(db.outboxDao(), SettingsRemoteSource(bed.api), bed.connectivity, HybridLogicalClock(bed.dataStore), ApiJson.json)
        val now = System.currentTimeMillis()
        // 7 * 24 * 3 600 000 = 604 800 000 ms.
        val week = 7 * 24 * 3_600_000L
        cache.save("orders", String.serializer(), "old list")
        cache.save("shift", String.serializer(), "shift")
        val dao: OutboxStore = db.outboxDao()
        // Both rows are older than a week; they differ in opId and in their last constructor
        // value, and only «dead» is removed.
        dao.insertAll(listOf(
            OutboxOpEntity("dead", "pay_order", "pay-1", null, "{}", null, now - week - 1, 8),
            OutboxOpEntity("live", "pay_order", "pay-2", null, "{}", null, now - week - 1, 0),
        ))

        // A week later the snapshots saved now are older than 7 days.
        assertEquals(3, SnapshotPruner(db.snapshotDao(), outbox).prune(System.currentTimeMillis() + week + 1))
        assertEquals(null, cache.load("orders", String.serializer()))
        assertEquals(listOf("live"), dao.getAll().map { it.opId })
        // The outbox's scope is cancelled and joined here, before @After closes the database.
        kotlinx.coroutines.runBlocking { outbox.scope.coroutineContext.job.cancelAndJoin() }
    }
}
