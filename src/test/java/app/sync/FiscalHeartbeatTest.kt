/*
 * Checks the till's heartbeat against the back-office replacement, with the outbox and heartbeat
 * service built by hand over an in-memory database and the network bed's API, prefs and
 * connectivity. Each test calls sendHeartbeat once and then reads the office's record for the
 * device key to see what arrived. A till holding its key reports its app version and a pending
 * count of zero. A till whose key exists only at the office leaves that record's heartbeat null.
 */
package app.sync

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import androidx.room.Room
import app.fiscal.CashierRepository
import app.fiscal.FiscalCommandRunner
import app.fiscal.FiscalDeviceSettings
import app.kassa.ApiJson
import app.kassa.NetworkTestBed
import app.orders.ui.SettingsRemoteSource
import app.snapshot.SnapshotCache
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bravevio.cashier.core.data.AppDatabase
import ru.bravevio.cashier.features.store.DeviceConfigStore

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds its own objects, not CashierApp's graph
class FiscalHeartbeatTest {
    private val bed = NetworkTestBed()
    private val db = Room.inMemoryDatabaseBuilder(bed.context, AppDatabase::class.java).build()
    private val outbox = OutboxSync(db.outboxDao(), SettingsRemoteSource(bed.api), bed.connectivity,
        HybridLogicalClock(bed.dataStore), ApiJson.json)
    /**
     * The heartbeat service is given the outbox built above, so both share one database and
     * connectivity.
     */
    private val heartbeat = FiscalHeartbeatService(bed.api, bed.prefs, bed.connectivity, outbox,
        CashierRepository(bed.context, FiscalDeviceSettings(bed.dataStore)), FiscalCommandRunner(),
        DeviceConfigStore(bed.api, SnapshotCache(db.snapshotDao())))

    @After
    fun close() {
        kotlinx.coroutines.runBlocking { outbox.scope.coroutineContext.job.cancelAndJoin() } // its flows would keep querying the closed database
        db.close()
        bed.close()
    }

    @Test
    fun aPairedTillReportsItsVersionAndQueueToTheBackOffice() = runBlocking {
        // Pairs and stores the key on the till, so the heartbeat request carries it and the office
        // files it under this key.
        val key = bed.pairWithReplacement()
        heartbeat.sendHeartbeat("tick", 0L)
        val sent = bed.office.store.device(key)!!.heartbeat!!
        assertEquals("1.10.0", sent.getValue("app_version").jsonPrimitive.content)
        // Nothing is enqueued on the outbox in this test, so the queue the till reports is
        // expected to be empty.
        assertEquals(0, sent.getValue("pending_ops").jsonPrimitive.content.toInt())
    }

    @Test
    fun anUnpairedTillSendsNothing() = runBlocking {
        val key = bed.office.store.pair(kotlinx.serialization.json.buildJsonObject {
            put("code", kotlinx.serialization.json.JsonPrimitive(bed.office.pairingCode))
        }).getValue("apiKey").jsonPrimitive.content // paired at the office, but no key stored on the till
        heartbeat.sendHeartbeat("tick", 0L)
        // The device record exists, since the office paired it, but its heartbeat stays null
        // because the till sent nothing.
        assertNull(bed.office.store.device(key)!!.heartbeat)
    }
}
