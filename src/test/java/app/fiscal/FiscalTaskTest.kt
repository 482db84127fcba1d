/*
 * Checks that a refund the back office asks for is fetched, printed on the registrar and reported
 * back. The test points the client at the office, activates the registrar and opens a shift with a
 * large float. It then creates a paid order in the office store, asks the office for a REFUND task
 * on it and syncs FiscalTaskHandler twice. FiscalTaskHandler shares the journal, repository,
 * runner and processor with the FiscalIntentHandler that opens shifts. It reports through a
 * FiscalReporter over the same journal and api.
 */
package app.fiscal

import app.kassa.NetworkTestBed
import app.kassa.PageLoader
import app.payments.FiscalJournal
import backoffice.obj
import backoffice.str
import devices.FiscalRegistrar
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile

/** A refund the back office asks for (its receipts: FiscalReceiptTasksViewModelTest), printed through FiscalTaskHandler on the registrar stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FiscalTaskTest {
    private val bed = NetworkTestBed()
    private val registrar = FiscalRegistrar(0, printMillis = 0).start()
    private val journal = FiscalShiftTest.appJournal(bed.context)
    private val repository = CashierRepository(bed.context, FiscalDeviceSettings(bed.dataStore))
    private val runner = FiscalCommandRunner()
    private val processor = FiscalTaskProcessor(journal, repository)
    private val shifts = FiscalIntentHandler(journal, repository, runner, processor)
    private val handler = FiscalTaskHandler(journal, repository, runner, processor, shifts, bed.api, FiscalReporter(journal, bed.api))
    private val context = FiscalShiftContext("s1", "Анна", 5_000_00) // the float covers the cash refund

    @After
    fun stop() {
        registrar.stop()
        bed.close()
    }

    /** A paid order of the back office (a waiter's order paid in cash). */
    private fun paidOrder(): String {
        val store = bed.office.store
        // The device is looked up in the office store by the key that pairWithReplacement returns.
        store.openShift(store.device(bed.pairWithReplacement())!!, obj("cashier_name" to "Анна"))
        val table = (store.tables()["tables"] as JsonArray).first() as JsonObject
        val dish = (((store.menu()["categories"] as JsonArray).first() as JsonObject)["dishes"] as JsonArray).first() as JsonObject
        // Orders two of the first dish in the menu's first category for the first table.
        val order = store.waiterOrder(table.str("id")!!, mapOf(dish.str("id")!! to 2), "Анна")
        // The reply can hold the order under "order" or be the order itself, and both shapes give
        // the id.
        val id = (order["order"] as? JsonObject ?: order).str("id")!!
        store.requestReceipt(id, "cash", "Анна")
        return id
    }

    @Test
    fun theOfficesRefundIsPrintedAndReported() = runBlocking {
        PageLoader(bed.settings, bed.prefs, bed.client) // the server setting points the client at the office
        repository.check(FiscalDeviceProfile("127.0.0.1", registrar.port), true)
        // KEEP lets the test go on even if the registrar shift is already open. Opening also
        // journals OPEN_SHIFT and the ADD_CASH of the float.
        shifts.openShift(RestartPolicy.KEEP, context)
        val orderId = paidOrder()

        bed.office.store.requestFiscalTask(orderId, "REFUND")
        handler.sync()
        // After the first sync the task is listed as pending, not sent. Its taskId is what refund
        // takes.
        assertTrue(handler.sentTasks.value.isEmpty())
        assertTrue(handler.refund(handler.pendingTasks.value.single().taskId, 0L, context) is Done)

        // The refund reached the office (fiscal/documents/), which closed its task.
        handler.sync()
        // The second sync finds that the office has closed the task, so nothing is pending.
        assertTrue(handler.pendingTasks.value.isEmpty())
        // Only rows with reportedAt set are counted: the shift opening, the float deposit and the
        // refund all reached the office.
        assertEquals(setOf("OPEN_SHIFT", "ADD_CASH", "REFUND"), journal.getAll().filter { it.reportedAt != null }.map { it.kind }.toSet())
    }
}
