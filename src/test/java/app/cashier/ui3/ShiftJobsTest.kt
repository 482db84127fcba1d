package app.cashier.ui3

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.findViewTreeCompositionContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties.EditableText
import androidx.compose.ui.test.SemanticsMatcher.Companion.expectValue
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.AnnotatedString
import app.UiDispatcherReset
import app.db.FiscalIntentEntity
import app.fiscal.CashierRepository
import app.fiscal.EmptyOutcome
import app.fiscal.FiscalCashReport
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile
import app.fiscal.FiscalStatus
import app.shift.ReceiptFormatter
import devices.FiscalRegistrar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bravevio.cashier.core.data.AppDatabase
import ru.bravevio.cashier.StartedApp

/** The shift tab's first-commit screen (CashierDialogs.ShowShiftScreen), from MainActivity, against the registrar stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShiftJobsTest {
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val started = StartedApp()
    private val registrar = FiscalRegistrar(0, printMillis = 0).start()
    private val repository get() = started.graph.cashierRepositoryProvider.get() as CashierRepository

    @After
    fun close() {
        started.close()
        registrar.stop()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun await(until: () -> Boolean) = compose.waitUntil(15_000) {
        shadowOf(Looper.getMainLooper()).idle()
        until()
    }

    private fun click(text: String) {
        val node = compose.onAllNodes(hasText(text) and isEnabled()).onLast()
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasAnyDescendant(hasText(label)), useUnmergedTree = true)

    /**
     * Types into the field within a frame, as key input comes (the frame's input phase), so that the field recomposes
     * before the typed amount has come back from the view model; then the field shows the typed text.
     */
    private fun typeInAFrame(label: String, text: String) {
        val node = field(label).fetchSemanticsNode()
        val content = started.activity!!.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        CoroutineScope((content.findViewTreeCompositionContext() as Recomposer).effectCoroutineContext).launch {
            withFrameNanos { node.config[SemanticsActions.SetText].action!!(AnnotatedString(text)) }
        }
        compose.waitForIdle()
        field(label).assert(expectValue(EditableText, AnnotatedString(text)))
    }

    private fun serverShift() = started.office.store.shifts.lastOrNull()

    private fun registrarStatus() = runBlocking { (repository.activeClient()!!.getDeviceStatus(false) as EmptyOutcome).value as FiscalStatus }

    private fun registrarCash() = runBlocking { ((repository.activeClient()!!.getShiftCashReport(false) as EmptyOutcome).value as FiscalCashReport).totalCash }

    /** Paired, the registrar set up, MainActivity on the shift tab; the shift opened there with 500 in the till. */
    private fun openShift() {
        started.office.store.fiscal = JsonObject(mapOf("provider" to JsonPrimitive("fiscat")))
        runBlocking { repository.check(FiscalDeviceProfile("127.0.0.1", registrar.port), true) }
        started.pair()
        started.start()
        await { shows("Смена") }
        compose.onAllNodesWithText("Смена").onFirst().performClick()
        await { shows("Открыть смену") }
        field("Кассир").performTextInput("Анна")
        typeInAFrame("Наличные в кассе", "500")
        click("Открыть смену")
        await { serverShift()?.open == true && registrarStatus().shiftOpen && !shows("Открываем смену ФР") }
        await { shows("№ 1, открыта") && !shows("Смена ФР не открыта") }
    }

    /** Job 18: the shift opens on the back office, the registrar's shift with it, the change float deposited. */
    @Test
    fun aShiftOpensWithTheRegistrarShiftAndTheChangeFloat() {
        openShift()
        assertEquals("Анна", serverShift()!!.cashierName)
        assertEquals(BigDecimal("500.00"), serverShift()!!.openingCash)
        await { registrarCash() == 500_00L }
    }

    /** Job 20: the X report and the cash report are printed by the registrar and shown. */
    @Test
    fun theXReportAndTheCashReportArePrintedAndShown() {
        openShift()
        await { shows("X-отчёт") }
        click("X-отчёт")
        await { shows("Чеков продажи") }
        click("Закрыть")
        click("Отчёт по наличным")
        await { shows("Наличных по счётчику ФР") }
        // the registrar's cash counter: the change float deposited at the opening
        assertTrue(compose.onAllNodesWithText(ReceiptFormatter.formatMoney(500_00)).fetchSemanticsNodes().isNotEmpty())
    }

    /** Job 19: the close prints the Z report and closes the shift; a registrar that fails is left with «Закрыть смену без ФР». */
    @Test
    fun theCloseClosesWithTheZReportOrWithoutTheRegistrarWhenItFails() {
        openShift()
        typeInAFrame("Фактически в ящике", "500")
        click("Закрыть смену")
        click("Закрыть смену")
        await { serverShift()?.open == false }
        assertEquals(BigDecimal("500.00"), serverShift()!!.closingCash)
        assertTrue(!registrarStatus().shiftOpen)

        click("Открыть смену")
        await { serverShift()?.open == true && registrarStatus().shiftOpen && !shows("Открываем смену ФР") }
        registrar.stop()
        click("Закрыть смену")
        click("Закрыть смену")
        await { shows("Закрыть смену без ФР") }
        assertTrue(serverShift()!!.open)
        click("Закрыть смену без ФР")
        await { serverShift()?.open == false }
    }

    /** Job 19: payments without a receipt are asked about first (ComposeContentLambda kind 1); «Закрыть смену без них» closes. */
    @Test
    fun paymentsWithoutAReceiptAreAskedAboutAndTheCloseGoesOnWithoutThem() {
        openShift()
        val journal = (started.graph.appDatabaseProvider.get() as AppDatabase).fiscalIntentDao()
        runBlocking {
            journal.save(FiscalIntentEntity("r1", "RECEIPT", externalId = "e1", state = "DONE", totalMinor = 250_00,
                createdAt = System.currentTimeMillis(), updatedAt = System.currentTimeMillis()))
        }
        field("Фактически в ящике").performTextInput("500")
        click("Закрыть смену")
        click("Закрыть смену")
        await { shows("Остались оплаты без чека: 1 на " + ReceiptFormatter.formatMoney(250_00)) }
        assertTrue(serverShift()!!.open)
        click("Закрыть смену без них")
        await { serverShift()?.open == false }
    }
}
