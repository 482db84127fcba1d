/*
 * Tests the registrar task screens through Compose: RequestExecutor.render for receipt tasks and
 * RefundScreens.RefundScreen for refunds, each driven by its real view model. officeAsks connects
 * the registrar, opens both shifts and makes the back office assign a task of the given kind. The
 * test taps the screen's buttons and finally checks the journal. The rule order makes sure
 * ComponentActivity is registered with the package manager before the compose rule launches it.
 */
package screen

import app.UiDispatcherReset
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.fiscal.FiscalShiftContext
import app.fiscal.FiscalTestBed
import app.fiscal.RestartPolicy
import app.menu.MenuRepository
import app.menu.MenuStore
import app.print.OrderPrintCache
import app.print.PrintRouter
import app.print.PrintSpooler
import app.print.Printable
import app.print.ReceiptPrinter
import app.snapshot.SnapshotCache
import backoffice.obj
import backoffice.str
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile
import ru.bravevio.cashier.features.settings.PrinterSettings
import app.fiscal.ui.RequestExecutor
import ru.bravevio.cashier.navigation.FiscalReceiptTasksViewModel
import ru.bravevio.cashier.navigation.FiscalRefundViewModel

/** The registrar tasks the back office asks for (a receipt, a refund), done from their screens on the registrar stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the test builds its own objects, not CashierApp's graph
class FiscalTaskScreensTest {
    /**
     * Not annotated as a rule itself; it runs inside the chain below, after the activity
     * registration.
     */
    private val compose = createComposeRule()

    /** The test activity is not in the app's manifest: it is registered before the compose rule starts it. */
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<Application>()
                Shadows.shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                runCatching { runTest { } }
                base.evaluate()
            }
        }
    }.around(compose)

    private val bed = FiscalTestBed()

    @After
    fun stop() = bed.close()

    /** The registrar set up with an open shift; a waiter's cash order the office asks this till a [kind] task for. */
    private fun officeAsks(kind: String) {
        runBlocking {
            bed.repository.check(FiscalDeviceProfile("127.0.0.1", bed.registrar.port), true)
            bed.handler.openShift(RestartPolicy.KEEP, FiscalShiftContext("s1", "Анна", null))
        }
        val store = bed.office
        store.openShift(store.device(bed.key)!!, obj("cashier_name" to "Анна"))
        val table = (store.tables()["tables"] as JsonArray).first() as JsonObject
        val dish = (((store.menu()["categories"] as JsonArray).first() as JsonObject)["dishes"] as JsonArray).first() as JsonObject
        val order = store.waiterOrder(table.str("id")!!, mapOf(dish.str("id")!! to 1), "Анна")
        // The reply may wrap the order in an "order" object or be the order itself.
        val id = (order["order"] as? JsonObject ?: order).str("id")!!
        store.requestReceipt(id, "cash", "Анна")
        store.requestFiscalTask(id, kind)
    }

    @Test
    fun aReceiptTheOfficeAsksForIsPrintedFromItsScreen() {
        officeAsks("RECEIPT")
        val vm = FiscalReceiptTasksViewModel(bed.tasks, bed.shiftSync)
        vm.open(null)
        // The screen is shown only once the single task has loaded.
        bed.await { vm.state.value.tasks.singleOrNull() }

        compose.setContent {
            val state by vm.state.collectAsState()
            // The screen gets the state and the view model's callbacks; times are shown in the
            // given zone.
            RequestExecutor.render(state, vm::fiscalize, vm::fiscalizeAll, vm::dismissNotice, vm::close, ZoneId.of("Europe/Moscow"))
        }
        compose.onNodeWithText("Пробить").performClick()
        // Waits up to 10 s for a node with the text OK before checking the journal.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("OK").fetchSemanticsNodes().isNotEmpty() }

        // Tapping the button printed exactly one task receipt.
        assertEquals(1, runBlocking { bed.journal.getAll() }.count { it.kind == "TASK_RECEIPT" && it.state == "DONE" })
    }

    @Test
    fun aCashRefundPickedOnTheScreenIsPrintedAfterTheShortfallIsAdded() {
        officeAsks("REFUND")
        val printers = PrinterSettings(bed.network.dataStore)
        val cache = SnapshotCache(bed.database.snapshotDao())
        val spooler = PrintSpooler(Printable { _, _ -> })
        // The same router as in FiscalRefundViewModelTest: no printer profile and a Printable that
        // does nothing.
        val router = PrintRouter(printers, ReceiptPrinter(printers, bed.network.prefs, spooler, MenuStore(MenuRepository(bed.api), cache, printers)),
            OrderPrintCache(cache), spooler)
        val vm = FiscalRefundViewModel(bed.tasks, bed.shiftSync, router, bed.repository)
        vm.open(null)
        bed.await { vm.state.value.tasks.singleOrNull() }

        compose.setContent {
            val state by vm.state.collectAsState()
            RefundScreens.RefundScreen(state, vm::select, vm::refund, vm::addCashAndRefund, vm::dismissNotice, vm::close, ZoneId.of("Europe/Moscow"))
        }
        // A substring match on the single order's row selects it; onNodeWithText fails if more
        // than one node matches.
        compose.onNodeWithText("Заказ", substring = true).performClick()
        compose.onNodeWithText("Оформить возврат").performClick()
        // The registrar stand-in has no cash in the drawer for a cash refund: the screen offers to add it first.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Внести и вернуть").fetchSemanticsNodes().isNotEmpty() }
        // Deposits the missing cash and prints the refund.
        compose.onNodeWithText("Внести и вернуть").performClick()
        // Waits up to 10 s for the notice confirming the refund.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Возврат пробит", substring = true).fetchSemanticsNodes().isNotEmpty() }

        assertEquals(1, runBlocking { bed.journal.getAll() }.count { it.kind == "REFUND" && it.state == "DONE" })
    }
}
