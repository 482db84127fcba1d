/*
 * Tests TableOrderStore's per-table carts against the HallTestBed back office and database. A cart
 * is edited through its state flow from getOrCreateState, where dirty = true marks edits the back
 * office has not yet received. It can be saved with persistCart, restored by a second store built
 * from the same bed, sent with flushCart or flushAllDirty, and read back through observeCart or
 * cartsView. Further tests check that openTable and syncFromRemote take server orders into clean
 * carts but keep the items of dirty ones.
 */
package ru.bravevio.cashier.features.table

import app.cart.CartLine
import app.kassa.KassaApi
import app.network.NetworkJson
import app.orders.ui.SettingsRemoteSource
import app.tables.HallTestBed
import java.math.BigDecimal
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.core.network.dto.OrderEnvelopeDto
import ru.bravevio.cashier.core.network.dto.UpsertTableOrderRequest

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TableOrderStoreTest {
    private val bed = HallTestBed()

    @After
    fun close() = bed.close()

    /**
     * Only dish id, name, price and quantity matter to these tests; the other positional arguments
     * are null or empty. The price goes in as a string so the BigDecimal keeps its scale, such as
     * "150.00".
     */
    private fun line(dishId: String, name: String, price: String, quantity: Int) =
        CartLine(dishId, name, BigDecimal(price), quantity, null, null, null, emptyList<Any>(), emptyList<Any>(), null)

    @Test
    fun anUnsentCartOutlivesARestartAndIsSentAfterwards() = runBlocking {
        val store = bed.tableOrderStore()
        // Editing the state flow directly with dirty = true stands for a waiter's unsent change;
        // persistCart then writes the cart to the pending-cart storage.
        store.getOrCreateState("table-4").update { it.copy(items = listOf(line("tea", "Чай чёрный", "150.00", 2)), dirty = true, comment = "у окна") }
        store.persistCart("table-4")

        // A second store from the same bed starts with no carts in memory, so table-4 can only
        // come back through restorePendingCarts.
        val restarted = bed.tableOrderStore()
        restarted.restorePendingCarts()
        val restored = restarted.observeCart("table-4").value
        assertTrue(restored.dirty)
        assertEquals(listOf("tea" to 2), restored.items.map { it.dishId to it.quantity })

        // After flushAllDirty the back office must hold exactly one order for table-4 (single
        // throws on none or several) with the cart's items and comment, and the cart is no longer
        // dirty.
        restarted.flushAllDirty()
        val order = bed.office.orders.single { it.tableId == "table-4" }
        assertEquals(listOf("tea" to 2), order.items.map { it.dishId to it.quantity })
        assertEquals("у окна", order.comment)
        assertFalse(restarted.observeCart("table-4").value.dirty)
    }

    @Test
    fun aDishAddedWhileTheCartIsSentGoesWithTheNextSend() = runBlocking {
        // The api wrapper below refers to store, and store is built from that wrapper, so the
        // variable is declared before it is assigned.
        lateinit var store: TableOrderStore
        var sends = 0
        // Every KassaApi call is delegated to bed.api except upsertTableOrder.
        val api = object : KassaApi by bed.api {
            override suspend fun upsertTableOrder(id: String, body: UpsertTableOrderRequest): Response<OrderEnvelopeDto> {
                // The waiter adds borscht while the first send is on its way.
                if (sends++ == 0) store.getOrCreateState("table-4").update { it.copy(items = it.items + line("borscht", "Борщ", "350.00", 1), dirty = true) }
                return bed.api.upsertTableOrder(id, body)
            }
        }
        // The store is built by hand so its remote source uses the wrapped api; its other
        // dependencies come from the bed.
        store = TableOrderStore(SettingsRemoteSource(api), bed.menuStore, bed.tableStore, bed.database.pendingCartDao(), bed.printCache)
        store.getOrCreateState("table-4").update { it.copy(items = listOf(line("tea", "Чай чёрный", "150.00", 2)), dirty = true) }
        // With no server order, buildOrder gives a local order whose id also serves as its client
        // request id.
        val local = store.buildOrder("table-4", null, false, null, BigDecimal.ZERO)!!
        assertEquals(local.id, local.clientRequestId) // the outbox sends a never-sent cart under this id

        store.flushCart("table-4")
        // The first send carried only tea; the cart has to stay dirty because borscht arrived
        // after that snapshot was taken, and clearing the flag would drop it.
        assertTrue(store.observeCart("table-4").value.dirty)
        store.flushAllDirty()
        val order = bed.office.orders.single { it.tableId == "table-4" }
        // The second send carries both lines, in cart order: tea ×2, then borscht ×1.
        assertEquals(listOf("tea" to 2, "borscht" to 1), order.items.map { it.dishId to it.quantity })
        assertFalse(store.observeCart("table-4").value.dirty)
    }

    @Test
    fun aTableOpensWithItsServerOrderUnlessItsLocalEditsAreUnsent() = runBlocking {
        // Each table gets a server order with one line of tea.
        bed.office.waiterOrder("table-1", mapOf("tea" to 2), "Анна")
        bed.office.waiterOrder("table-2", mapOf("tea" to 1), "Анна")
        val store = bed.tableOrderStore()

        store.openTable("table-1")
        // table-1 has no local state, so openTable fills the cart from its server order.
        assertEquals(listOf("tea" to 2), store.observeCart("table-1").value.items.map { it.dishId to it.quantity })

        // table-2 gets a dirty local cart with only borscht before it is opened.
        store.getOrCreateState("table-2").update { it.copy(items = listOf(line("borscht", "Борщ", "350.00", 1)), dirty = true) }
        store.openTable("table-2")
        val kept = store.observeCart("table-2").value
        assertEquals(listOf("borscht"), kept.items.map { it.dishId })
        // The local items win, yet the cart still links the table's server order.
        assertEquals(bed.office.orders.single { it.tableId == "table-2" }.id, kept.serverOrder?.id)
    }

    @Test
    fun anOrderTheBackOfficeAnnouncesReachesTheCartsButNotOverUnsentEdits() = runBlocking {
        // Decodes the back office's JSON reply into OrderDto with the app's own Json settings, the
        // form an announcement arrives in.
        fun announced(json: kotlinx.serialization.json.JsonObject) = NetworkJson.json.decodeFromJsonElement(OrderDto.serializer(), json)
        bed.office.waiterOrder("table-1", mapOf("tea" to 1), "Анна")
        bed.office.waiterOrder("table-2", mapOf("tea" to 1), "Анна")
        val store = bed.tableOrderStore()
        store.openTable("table-1")
        store.openTable("table-2")
        // Only the dirty flag changes here; the items stay those of the server order.
        store.getOrCreateState("table-2").update { it.copy(dirty = true) }
        Thread.sleep(5)

        val grown = announced(bed.office.waiterOrder("table-1", mapOf("tea" to 2), "Анна"))
        store.syncFromRemote(grown)
        // Ordering tea ×2 on a table that already has tea ×1 gives an announced order with 3 in
        // total, and the clean cart takes it over.
        assertEquals(3, store.observeCart("table-1").value.items.sumOf { it.quantity })

        val other = announced(bed.office.waiterOrder("table-2", mapOf("tea" to 4), "Анна"))
        // The order is first stored in the local repository, then announced.
        store.repository.upsert(other)
        store.syncFromRemote(other)
        val kept = store.observeCart("table-2").value
        // The dirty cart keeps its single tea and ignores the 4 announced, but its serverOrder
        // moves to the announced updatedAt.
        assertEquals(1, kept.items.sumOf { it.quantity })
        assertEquals(other.updatedAt, kept.serverOrder?.updatedAt)

        // A cancelled order announced for table-1 empties that cart and removes the table's entry
        // from cartsView.
        store.syncFromRemote(announced(bed.office.cancelOrder(grown.id)))
        assertTrue(store.observeCart("table-1").value.items.isEmpty())
        assertEquals(null, store.cartsView.value["table-1"])
    }
}
