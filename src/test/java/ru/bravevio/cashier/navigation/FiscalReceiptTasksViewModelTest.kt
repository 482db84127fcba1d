/*
 * Tests FiscalReceiptTasksViewModel, which loads the receipt tasks the back office assigns to this
 * till and prints them through the registrar. model() prepares two cash orders on the back office,
 * each with a receipt request and a RECEIPT task. open loads them, fiscalizeAll prints them in
 * turn, and the outcome shows as a notice in the state. One test connects the registrar and opens
 * its shift first; the other leaves the registrar unconfigured.
 */
package ru.bravevio.cashier.navigation

import app.fiscal.FiscalShiftContext
import app.fiscal.FiscalTestBed
import app.fiscal.RestartPolicy
import app.fiscal.receipt.DoneNotice
import app.fiscal.receipt.FailedNotice
import backoffice.obj
import backoffice.str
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

/** The receipts the back office asks this till for (FiscalReceiptTasksViewModel), printed on the registrar stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FiscalReceiptTasksViewModelTest {
    private val bed = FiscalTestBed()
    /**
     * A getter, so each use reads bed.office anew.
     */
    private val store get() = bed.office

    @After
    fun stop() = bed.close()

    /** Two orders the office's waiters took in cash without a receipt; the office asks this till for both receipts. */
    private fun model(): FiscalReceiptTasksViewModel {
        // device(...)!! fails the test if the back office does not know the bed's key.
        store.openShift(store.device(bed.key)!!, obj("cashier_name" to "Анна"))
        val table = (store.tables()["tables"] as JsonArray).first() as JsonObject
        // The first dish of the first menu category, used for every order.
        val dish = (((store.menu()["categories"] as JsonArray).first() as JsonObject)["dishes"] as JsonArray).first() as JsonObject
        repeat(2) {
            val order = store.waiterOrder(table.str("id")!!, mapOf(dish.str("id")!! to 1), "Анна")
            // The reply may wrap the order in an "order" object or be the order itself; the id is
            // read from whichever it is.
            val id = (order["order"] as? JsonObject ?: order).str("id")!!
            store.requestReceipt(id, "cash", "Анна")
            // A cash receipt request followed by a RECEIPT task for the till, twice: two tasks.
            store.requestFiscalTask(id, "RECEIPT")
        }
        return FiscalReceiptTasksViewModel(bed.tasks, bed.shiftSync)
    }

    @Test
    fun theOfficesReceiptsArePrintedOneAfterAnother() {
        runBlocking {
            // The registrar is connected and its shift opened before the tasks are made; the
            // second test skips this.
            bed.repository.check(FiscalDeviceProfile("127.0.0.1", bed.registrar.port), true)
            bed.handler.openShift(RestartPolicy.KEEP, FiscalShiftContext("s1", "Анна", null))
        }
        val vm = model()
        vm.open(null)
        // Waits until both tasks have loaded.
        bed.await { vm.state.value.tasks.takeIf { it.size == 2 } }

        vm.fiscalizeAll()
        assertEquals("Пробито чеков: 2.", (bed.await { vm.state.value.notice } as DoneNotice).text)
        assertTrue(vm.state.value.tasks.isEmpty())
        // The journal holds one finished TASK_RECEIPT entry for each of the two tasks.
        assertEquals(2, runBlocking { bed.journal.getAll() }.count { it.kind == "TASK_RECEIPT" && it.state == "DONE" })
    }

    @Test
    fun aTillWithoutARegistrarStopsAtTheFirstReceiptAndSaysWhy() {
        val vm = model()
        vm.open(null)
        bed.await { vm.state.value.tasks.takeIf { it.size == 2 } }

        // With no registrar set up, the first receipt fails.
        vm.fiscalizeAll()
        val notice = bed.await { vm.state.value.notice } as FailedNotice
        assertTrue(notice.text, notice.text.startsWith("Чек не пробит — заказ"))
        assertTrue(notice.text.endsWith("Эта касса не пробивает чеки на ФР: включите это в Настройках → «Фискальный регистратор»."))
        // No task was done, so both stay in the list.
        assertEquals(2, vm.state.value.tasks.size)
    }
}
