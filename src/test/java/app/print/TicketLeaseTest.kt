/*
 * Checks kitchen ticket claims between two tills through the back office. Two waiter orders create
 * tickets, and one of them is first claimed by another device. TicketSyncService, with a printer
 * and dispatcher that do nothing, must win only the other ticket. After releaseForeignClaims, that
 * other device can claim it too.
 */
package app.print

import app.kassa.NetworkTestBed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bravevio.cashier.core.network.dto.KitchenTicketDto
import ru.bravevio.cashier.core.printing.PrintDispatcher

/** The kitchen tickets' leases in the back office: a till prints only the tickets it won, and hands back what it does not print. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds its own objects, not CashierApp's graph
class TicketLeaseTest {
    private val bed = NetworkTestBed().also { it.pairWithReplacement() }
    /**
     * The service runs its work in this IO scope. The scope is cancelled in close before the bed
     * shuts down.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun close() {
        scope.cancel()
        bed.close()
    }

    @Test
    fun aTicketAnotherTillHoldsIsNotWonAndReleasedTicketsGoBack() = runBlocking {
        val store = bed.office.store
        store.waiterOrder("table-1", mapOf("borscht" to 1), "Анна")
        store.waiterOrder("table-2", mapOf("borscht" to 2), "Анна")
        // The tickets come from the api in the order the office returns them, one per waiter order
        // here.
        val ids = bed.api.getKitchenTickets().body()!!.results.map { (it as KitchenTicketDto).id }
        val otherTill = backoffice.Device("till-2", "Касса 2", "key-2")
        // The helper returns only the ids the office actually granted to till-2.
        fun claimByOtherTill(id: String) = store.claimTickets(otherTill, JsonObject(mapOf("ids" to JsonArray(listOf(JsonPrimitive(id))))))
            .getValue("claimed").jsonArray.map { it.jsonPrimitive.content }
        claimByOtherTill(ids[0])

        // Printable ignores its bytes and the dispatcher does nothing, so the test sees only the
        // claim traffic.
        val service = TicketSyncService(bed.api, PrintSpooler(Printable { _, _ -> }), scope, "kitchen", "Кухня",
            object : PrintDispatcher { override suspend fun print(id: String, jobs: List<PrintJob>, isRework: Boolean) {} })
        // ids[0] is already held by till-2, so of both ids only ids[1] is won.
        assertEquals(listOf(ids[1]), service.claimTaken(ArrayList(ids)))

        service.releaseForeignClaims() // not printed here: the other till may take it now
        // till-2 getting ids[1] shows the release reached the office.
        assertEquals(listOf(ids[1]), claimByOtherTill(ids[1]))
    }
}
