/*
 * Drives OutboxSync against the back-office replacement, switching the till on and off line
 * through the connectivity's network callback. Each test enqueues ops (order cancels or a whole
 * order), waits on pendingCountFlow for the queue to fill or drain, and then checks the order's
 * status on the office. The scenarios cover a flush asked for explicitly, the retry loop the app
 * starts, an op the server refuses, an op queued while a flush is mid-request, and dead-lettering
 * passed along a dependency chain. The outbox scope is cancelled before the database closes.
 */
package app.sync

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import android.net.NetworkCapabilities
import androidx.room.Room
import app.coroutines.SuspendTask
import app.dao.OutboxStore
import entities.OutboxOpEntity
import app.kassa.ApiCallFactory
import app.kassa.ApiConfigHolder
import app.kassa.ApiJson
import app.kassa.KassaApi
import app.kassa.NetworkTestBed
import app.orders.ui.SettingsRemoteSource
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import ru.bravevio.cashier.core.data.AppDatabase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds its own objects, not CashierApp's graph
class OutboxPushTest {
    /**
     * Paired once per test instance, before the outbox exists, so every request the outbox sends
     * carries the device key.
     */
    private val bed = NetworkTestBed().apply { pairWithReplacement() }
    /**
     * A file-backed database, not the in-memory one the heartbeat test uses; all of this class's
     * outboxes share its outbox DAO.
     */
    private val db = Room.databaseBuilder(bed.context, AppDatabase::class.java, "demo-pos.db").build()
    private val outbox = OutboxSync(db.outboxDao(), SettingsRemoteSource(bed.api), bed.connectivity,
        HybridLogicalClock(bed.dataStore), ApiJson.json)

    @After
    fun close() {
        kotlinx.coroutines.runBlocking { outbox.scope.coroutineContext.job.cancelAndJoin() } // its flows would keep querying the closed database
        db.close()
        bed.close()
    }

    /**
     * Finds the order by id in the office's full order list and returns its status; first throws
     * if the id is absent.
     */
    private fun orderStatus(id: String) = bed.office.store.orders(emptyMap())
        .getValue("results").let { it as JsonArray }
        .map { it.jsonObject }.first { it.getValue("id").jsonPrimitive.content == id }.getValue("status").jsonPrimitive.content

    /**
     * Offline means capabilities without NET_CAPABILITY_INTERNET, not the absence of a network
     * object.
     */
    private fun network(online: Boolean) = ShadowNetworkCapabilities.newInstance().also {
        if (online) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @Test
    fun anOpQueuedOfflineIsPushedOnceTheTillIsOnline() = runBlocking {
        val orderId = bed.office.store.waiterOrder("table-1", mapOf("borscht" to 2), "Ann").getValue("id").jsonPrimitive.content
        bed.connectivity.updateNetworkState(network(online = false)) // the system's network callback

        outbox.enqueueCancelOrder(orderId, "table-1", emptyList())
        outbox.ensureFlushJob()
        // The suspend ends once the count reaches 1; withTimeout fails the test after 10 s if it
        // never does.
        assertEquals(1, withTimeout(10_000) { outbox.pendingCountFlow.first { it == 1 } })
        assertEquals("new", orderStatus(orderId)) // held while offline

        bed.connectivity.updateNetworkState(network(online = true))
        outbox.ensureFlushJob()
        assertEquals(0, withTimeout(10_000) { outbox.pendingCountFlow.first { it == 0 } })
        assertEquals("cancelled", orderStatus(orderId))
    }

    @Test
    fun theAppsRetryLoopSendsWhatWasQueuedOfflineOnceOnline() = runBlocking {
        val orderId = bed.office.store.waiterOrder("table-2", mapOf("borscht" to 1), "Ann").getValue("id").jsonPrimitive.content
        bed.connectivity.updateNetworkState(network(online = false))
        outbox.scope.launch { SuspendTask(outbox, null, 13)(this) } // as CashierApp.onCreate starts it
        outbox.enqueueCancelOrder(orderId, "table-2", emptyList())
        // Enqueued while the loop is already running, so only the network change that follows can
        // let it send.
        assertEquals(1, withTimeout(10_000) { outbox.pendingCountFlow.first { it == 1 } })

        bed.connectivity.updateNetworkState(network(online = true)) // nothing else asks for a flush
        assertEquals(0, withTimeout(15_000) { outbox.pendingCountFlow.first { it == 0 } })
        assertEquals("cancelled", orderStatus(orderId))
    }

    @Test
    fun anOpTheServerRefusesLeavesTheQueueWithItsMessage() = runBlocking {
        // The office has no order with this id, so the op is refused rather than kept for retry.
        outbox.enqueueCancelOrder("no-such-order", "table-1", emptyList())
        outbox.ensureFlushJob()
        assertEquals(0, withTimeout(10_000) { outbox.pendingCountFlow.first { it == 0 } })
        // The refused op leaves exactly one message in eventsFlow; single() fails on none or
        // several.
        assertTrue(outbox.eventsFlow.value.single().isNotBlank())
    }

    @Test
    fun anOrderTakenOfflineReachesTheBackOfficeWithItsLinesOnceOnline() = runBlocking {
        bed.connectivity.updateNetworkState(network(online = false))
        // Quantity 2 and one modifier; the check below reads back that the quantity reached the
        // office unchanged.
        val line = ru.bravevio.cashier.core.network.dto.OrderItemDto("", "borscht", "Борщ", 2, java.math.BigDecimal("350"), null,
            "без сметаны", null, null, null, listOf(ru.bravevio.cashier.core.network.dto.ModifierDto(7, "m1", "Хлеб", java.math.BigDecimal("30"))), null)
        outbox.enqueue(ru.bravevio.cashier.core.network.dto.OrderDto(null, 0, "crid-offline", "new", "table", "table-1", null, null, null, null,
            null, listOf(line), java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO, null, false, false, null, null, null, null, emptyList<Any>()))
        assertEquals(1, withTimeout(10_000) { outbox.pendingCountFlow.first { it == 1 } })

        bed.connectivity.updateNetworkState(network(online = true))
        outbox.ensureFlushJob()
        assertEquals(0, withTimeout(10_000) { outbox.pendingCountFlow.first { it == 0 } })
        val sent = bed.office.store.orders(emptyMap()).getValue("results").let { it as JsonArray }.map { it.jsonObject }
            .single { it["client_request_id"]?.jsonPrimitive?.content == "crid-offline" }
        assertEquals("2", sent.getValue("items").let { it as JsonArray }.single().jsonObject.getValue("quantity").jsonPrimitive.content)
    }

    @Test
    fun anOpQueuedWhileAFlushIsSendingIsSentBeforeTheWaitEnds() = runBlocking {
        val first = bed.office.store.waiterOrder("table-1", mapOf("borscht" to 1), "Ann").getValue("id").jsonPrimitive.content
        val second = bed.office.store.waiterOrder("table-2", mapOf("borscht" to 1), "Ann").getValue("id").jsonPrimitive.content
        // The first latch tells the test the flush's request is in flight; the second lets that
        // request go on.
        val sending = CountDownLatch(1)
        val release = CountDownLatch(1)
        // Only the first sync request is held, because sending.count drops to 0 after it; the wait
        // gives up after 10 s.
        val client = bed.client.newBuilder().addInterceptor { chain -> // holds the first sync request until released
            if (chain.request().url.encodedPath.endsWith("sync/") && sending.count > 0) { sending.countDown(); release.await(10, TimeUnit.SECONDS) }
            chain.proceed(chain.request())
        }.build()
        // A KassaApi built like the app's, with the same base URL, call factory and JSON
        // converter, but over the intercepted client.
        val api = Retrofit.Builder().baseUrl(ApiConfigHolder.config.baseUrl + "/").callFactory(ApiCallFactory(client, ApiConfigHolder.config))
            .addConverterFactory(ApiJson.json.asConverterFactory("application/json".toMediaType())).build().create(KassaApi::class.java)
        // A second outbox on the same DAO; only its requests pass the holding interceptor.
        val held = OutboxSync(db.outboxDao(), SettingsRemoteSource(api), bed.connectivity, HybridLogicalClock(bed.dataStore), ApiJson.json)
        try {
            // No ensureFlushJob here: the test expects the enqueue itself to start the flush that
            // the interceptor then holds.
            held.enqueueCancelOrder(first, "table-1", emptyList())
            assertTrue(sending.await(10, TimeUnit.SECONDS)) // the flush has read the queue and is sending
            held.enqueueCancelOrder(second, "table-2", emptyList())
            // UNDISPATCHED runs ensureFlushJob at once, so it joins the held flush before release;
            // it must return only after the second op is sent too.
            val waiting = async(start = CoroutineStart.UNDISPATCHED) { held.ensureFlushJob() }
            delay(200)
            release.countDown()
            withTimeout(20_000) { waiting.await() }
            assertEquals("cancelled", orderStatus(first))
            assertEquals("cancelled", orderStatus(second))
        } finally {
            // This outbox is not the one @After stops, so its scope is ended here, even when an
            // assertion fails.
            held.scope.coroutineContext.job.cancelAndJoin()
        }
    }

    @Test
    fun opsDependingOnADeadLetteredOpThroughAnotherAreDeadLetteredToo() = runBlocking {
        val store: OutboxStore = db.outboxDao()
        // Each op's dependency is a JSON array holding one id; its time is the id's first
        // character code (97, 98, 99), which puts a before b before c.
        fun op(id: String, after: String?, retries: Int) =
            OutboxOpEntity(id, "cancel_order", "cancel-$id", after?.let { "[\"$it\"]" }, "{}", "0", id[0].code.toLong(), retries)
        // Only a has 8 retries, which makes it dead-lettered here; b waits on a, and c waits on b.
        store.insertAll(listOf(op("a", null, 8), op("b", "a", 0), op("c", "b", 0)))
        outbox.markBlockedByFailed()
        // All three reach 8: c is marked through b, not only the direct dependant of a.
        assertEquals(listOf(8, 8, 8), store.getAll().map { it.retryCount })
    }
}
