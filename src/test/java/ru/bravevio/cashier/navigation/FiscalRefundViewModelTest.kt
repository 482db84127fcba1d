/*
 * Tests FiscalRefundViewModel on a cash REFUND task the back office assigns to this till. The
 * registrar starts with no cash in the drawer, so refund first reports a shortfall.
 * addCashAndRefund then deposits the money and prints the refund. The print router is assembled
 * from the bed's storage with a printer that does nothing, as the view model requires one.
 */
package ru.bravevio.cashier.navigation

import app.fiscal.FiscalShiftContext
import app.fiscal.FiscalTestBed
import app.fiscal.RestartPolicy
import app.fiscal.receipt.DoneOutcome
import app.fiscal.receipt.NotEnoughOutcome
import app.menu.MenuRepository
import app.menu.MenuStore
import app.print.Printable
import app.print.OrderPrintCache
import app.print.PrintRouter
import app.print.PrintSpooler
import app.print.ReceiptPrinter
import app.snapshot.SnapshotCache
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
import ru.bravevio.cashier.features.settings.PrinterSettings

/** A refund the back office asks this till for (FiscalRefundViewModel), printed on the registrar stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FiscalRefundViewModelTest {
    private val bed = FiscalTestBed()
    private val store get() = bed.office

    @After
    fun stop() = bed.close()

    /** The graph's print router, with no printer set up (the drawer is the registrar's). */
    private fun printRouter(): PrintRouter {
        val printers = PrinterSettings(bed.network.dataStore)
        val cache = SnapshotCache(bed.database.snapshotDao())
        val spooler = PrintSpooler(Printable { _, _ -> })
        return PrintRouter(printers, ReceiptPrinter(printers, bed.network.prefs, spooler, MenuStore(MenuRepository(bed.api), cache, printers)),
            OrderPrintCache(cache), spooler)
    }

    @Test
    fun aCashRefundTheDrawerCannotCoverIsPrintedOnceTheShortfallIsAdded() {
        runBlocking {
            bed.repository.check(FiscalDeviceProfile("127.0.0.1", bed.registrar.port), true)
            bed.handler.openShift(RestartPolicy.KEEP, FiscalShiftContext("s1", "Анна", null))
        }
        store.openShift(store.device(bed.key)!!, obj("cashier_name" to "Анна"))
        val table = (store.tables()["tables"] as JsonArray).first() as JsonObject
        val dish = (((store.menu()["categories"] as JsonArray).first() as JsonObject)["dishes"] as JsonArray).first() as JsonObject
        val order = store.waiterOrder(table.str("id")!!, mapOf(dish.str("id")!! to 1), "Анна")
        val id = (order["order"] as? JsonObject ?: order).str("id")!!
        store.requestReceipt(id, "cash", "Анна")
        // A cash receipt request followed by a REFUND task: one task for this till.
        store.requestFiscalTask(id, "REFUND")
        val vm = FiscalRefundViewModel(bed.tasks, bed.shiftSync, printRouter(), bed.repository)

        vm.open(null)
        // Waits until exactly one task has loaded, typed as FiscalTaskDto.
        val task = bed.await { vm.state.value.tasks.singleOrNull() as? ru.bravevio.cashier.core.network.dto.FiscalTaskDto }
        vm.refund(task.taskId)
        val short = bed.await { vm.state.value.notice as? NotEnoughOutcome }
        // The shortfall is the task amount minus the cash in the drawer; it equals the full
        // amount, so the drawer holds nothing.
        assertEquals(task.amount, short.shortfall)

        // Deposits the shortfall and then prints the refund.
        vm.addCashAndRefund()
        assertTrue(bed.await { vm.state.value.notice as? DoneOutcome }.text.startsWith("Возврат пробит"))
        assertTrue(vm.state.value.tasks.isEmpty())
        // One finished REFUND entry in the journal, and the task list is empty.
        assertEquals(1, runBlocking { bed.journal.getAll() }.count { it.kind == "REFUND" && it.state == "DONE" })
    }
}
