/*
 * Checks that a DisplayController publishes the active table's order to the back office, where it
 * can be read back as the device's customer display state. The test refreshes the menu and tables,
 * puts one cart line into the order store's state for "table-4" and then makes that table active.
 * It then polls the back office's display for this till until the state reaches the "order" stage,
 * and checks the total and the line name.
 */
package app.display

import app.cart.CartLine
import app.tables.HallTestBed
import ru.bravevio.cashier.features.table.copy
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The customer display of a table's order: the controller (SwitchingProvider case 49) publishes it to the back office. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DisplayControllerTest {
    private val bed = HallTestBed()

    @After
    fun close() = bed.close()

    @Test
    fun theOpenTablesOrderIsPublishedForTheCustomer() {
        runBlocking { bed.menuStore.refresh(); bed.tableStore.refresh() }
        val orders = bed.orderStore
        val controller = DisplayController(orders, bed.menuStore, bed.tableStore, bed.printerSettings, bed.net.prefs, bed.api)
        orders.getOrCreateState("table-4").update {
            // Two teas at 150.00 each give the expected total of 30000, which is 300.00 in minor
            // units.
            it.copy(items = listOf(CartLine("tea", "Чай чёрный", BigDecimal("150.00"), 2, null, null, null, emptyList<Any>(), emptyList<Any>(), null)))
        }
        controller.activeTableId.value = "table-4"

        // The till is found by the device key saved in the network data store, so the display read
        // back is the one this device published.
        val till = bed.office.device(runBlocking { bed.net.dataStore.data.first()[bed.net.prefs.deviceKeyPreference] })!!
        // bed.await repeats until the lambda gives a non-null value, and takeIf drops any state
        // whose stage is not "order", so earlier states do not end the wait.
        val shown = bed.await { bed.office.display(till, null)["state"]?.jsonObject?.takeIf { it["stage"]?.jsonPrimitive?.content == "order" } }
        assertEquals(30000L, shown.getValue("total").jsonPrimitive.content.toLong())
        assertEquals("Чай чёрный", shown.getValue("lines").jsonArray.single().jsonObject.getValue("name").jsonPrimitive.content)
        // Cancelling the Job of the controller's scope stops whatever the controller still runs
        // there once the assertions are done.
        controller.scope.coroutineContext[kotlinx.coroutines.Job]!!.cancel()
    }
}
