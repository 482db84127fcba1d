package app.sync

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import android.net.NetworkCapabilities
import androidx.room.Room
import app.coroutines.SuspendTask
import app.kassa.ApiJson
import app.kassa.NetworkTestBed
import app.orders.ui.SettingsRemoteSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.bravevio.cashier.core.data.AppDatabase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds its own objects, not CashierApp's graph
class OutboxPushTest {
    private val bed = NetworkTestBed().apply { pairWithReplacement() }
    private val db = Room.databaseBuilder(bed.context, AppDatabase::class.java, "demo-pos.db").build()
    private val outbox = OutboxSync(db.outboxDao(), SettingsRemoteSource(bed.api), bed.connectivity,
        HybridLogicalClock(bed.dataStore), ApiJson.json)

    @After
    fun close() {
        kotlinx.coroutines.runBlocking { outbox.scope.coroutineContext.job.cancelAndJoin() } // its flows would keep querying the closed database
        db.close()
        bed.close()
    }

    private fun orderStatus(id: String) = bed.office.store.orders(emptyMap())
        .getValue("results").let { it as JsonArray }
        .map { it.jsonObject }.first { it.getValue("id").jsonPrimitive.content == id }.getValue("status").jsonPrimitive.content

    private fun network(online: Boolean) = ShadowNetworkCapabilities.newInstance().also {
        if (online) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @Test
    fun anOpQueuedOfflineIsPushedOnceTheTillIsOnline() = runBlocking {
        val orderId = bed.office.store.waiterOrder("table-1", mapOf("borscht" to 2), "Ann").getValue("id").jsonPrimitive.content
        bed.connectivity.updateNetworkState(network(online = false)) // the system's network callback

        outbox.enqueueCancelOrder(orderId, "table-1", emptyList())
        outbox.ensureFlushJob()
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
        assertEquals(1, withTimeout(10_000) { outbox.pendingCountFlow.first { it == 1 } })

        bed.connectivity.updateNetworkState(network(online = true)) // nothing else asks for a flush
        assertEquals(0, withTimeout(15_000) { outbox.pendingCountFlow.first { it == 0 } })
        assertEquals("cancelled", orderStatus(orderId))
    }

    @Test
    fun anOpTheServerRefusesLeavesTheQueueWithItsMessage() = runBlocking {
        outbox.enqueueCancelOrder("no-such-order", "table-1", emptyList())
        outbox.ensureFlushJob()
        assertEquals(0, withTimeout(10_000) { outbox.pendingCountFlow.first { it == 0 } })
        assertTrue(outbox.eventsFlow.value.single().isNotBlank())
    }

    @Test
    fun anOrderTakenOfflineReachesTheBackOfficeWithItsLinesOnceOnline() = runBlocking {
        bed.connectivity.updateNetworkState(network(online = false))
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
}
