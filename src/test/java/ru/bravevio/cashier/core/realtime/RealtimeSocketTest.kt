package ru.bravevio.cashier.core.realtime

import app.kassa.NetworkTestBed
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds its own objects, not CashierApp's graph
class RealtimeSocketTest {
    private val bed = NetworkTestBed()
    private val socket = KassaSocket(bed.client)

    /** The socket is stopped before its office closes: else it reconnects on and on, to the offices of later tests. */
    @After
    fun close() {
        socket.started = false
        socket.scope.cancel()
        socket.webSocket?.cancel()
        bed.close()
    }

    @Test
    fun theSocketGoesOnlineAndPassesOnTheBackOfficesFrames() = runBlocking {
        val key = bed.pairWithReplacement()
        socket.started = true // what the sync coordinator sets before it connects
        socket.open(key)
        withTimeout(10_000) { socket.online.first { it == true } }

        // Frames reach only subscribed collectors: subscribe before the order is made.
        val created = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            withTimeout(10_000) { socket.frames.first { (it as KassaFrame).type == "order.created" } as KassaFrame }
        }
        val order = bed.office.store.waiterOrder("table-1", mapOf("borscht" to 1), "Ann")
        val frame = created.await()
        assertEquals("order.created", frame.type)
        assertEquals(order.getValue("id").jsonPrimitive.content, frame.payload!!.jsonObject.getValue("id").jsonPrimitive.content)
    }

    @Test
    fun openingAgainDropsTheEarlierSocket() = runBlocking {
        val key = bed.pairWithReplacement()
        socket.started = true
        socket.open(key)
        withTimeout(10_000) { socket.online.first { it == true } }
        val earlier = socket.webSocket!!
        socket.open(key)
        // A dropped socket takes no more frames.
        withTimeout(10_000) { while (earlier.send("{\"type\":\"ping\"}")) delay(50) }
    }
}
