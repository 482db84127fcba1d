/*
 * Drives ShiftViewModel from ShiftTestBed through opening, closing and reporting a shift, and
 * checks the result on both sides. The office's shift is read through bed.serverShift, and the
 * FiscalRegistrar device through registrarStatus and registrarCash. The view model's work runs on
 * the main looper, so every check polls bed.await until the expected state or dialog appears.
 * Closes go through the registrar only after bed.online(); the offline test leaves it out and gets
 * no Z report. Pending receipts, an already open registrar shift and a silent registrar each show
 * up as a pendingAction that the test answers or inspects.
 */
package app.shift

import app.db.FiscalIntentEntity
import app.fiscal.FiscalShiftContext
import app.fiscal.RestartPolicy
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shift.AlreadyOpenQuestion

/** The shift screen's jobs from ShiftViewModel down to the back-office replacement and the registrar stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShiftJobsTest {
    private val bed = ShiftTestBed()
    private val vm = bed.viewModel()

    @After
    fun close() = bed.close()

    private fun openShift() {
        // The padded name checks trimming: the server ends up with «Анна».
        vm.setCashierName(" Анна ")
        vm.setOpeningCash(BigDecimal("500"))
        vm.openShift()
        // Waits for all three conditions: the view model holds the shift, the registrar reports
        // its shift open, and no action is still running. The next step then does not overlap the
        // open.
        bed.await { vm.state.value.shift != null && bed.registrarStatus().shiftOpen && vm.form.value.actionInProgress == null }
    }

    @Test
    fun openingAShiftOpensTheRegistrarShiftWithTheChangeFloat() {
        openShift()
        assertEquals("Анна", bed.serverShift()!!.cashierName)
        // 500 entered as opening cash reads back as 500_00 on the registrar, which counts in minor
        // units.
        bed.await { bed.registrarCash() == 500_00L }
        assertNull(vm.form.value.fiscalNote)
    }

    @Test
    fun anOpenRegistrarShiftIsKeptOrRestartedAsTheCashierAnswers() {
        // Opening the registrar shift directly, before the view model tries, makes the view model
        // find it already open and ask.
        runBlocking { bed.handler.openShift(RestartPolicy.KEEP, FiscalShiftContext(null, "Анна", 0L)) }
        vm.setCashierName("Анна")
        vm.openShift()
        bed.await { vm.form.value.pendingAction is AlreadyOpenQuestion }

        vm.answerAlreadyOpen(true)
        // Answering true leads to a new registrar shift: number 2, after the number 1 opened
        // above.
        bed.await { bed.registrarStatus().shiftNumber == 2L }
        assertNull(vm.form.value.pendingAction)
    }

    @Test
    fun closingPrintsTheZReportAndClosesTheShiftOnTheServer() {
        openShift()
        bed.online() // the back-office socket is up: the close goes through the registrar
        vm.setClosingCash(BigDecimal("500"))
        vm.requestClose()
        // Closing takes two calls, the request and then the confirmation.
        vm.confirmClose()
        bed.await { vm.form.value.zReport != null }
        assertNull(bed.serverShift())
        assertFalse(bed.registrarStatus().shiftOpen)
        // A fresh registrar's first shift is number 1.
        assertEquals(1L, vm.form.value.zReport!!.shiftNumber)
    }

    @Test
    fun theXAndCashReportsComeFromTheRegistrar() {
        openShift()
        vm.xReport()
        bed.await { vm.form.value.lastReport is XReport }
        assertEquals(1L, (vm.form.value.lastReport as XReport).summary.shiftNumber)
        vm.cashReport()
        bed.await { vm.form.value.lastReport is StockReport }
        // The cash report's total is the 500_00 opening float, since nothing was paid in or out.
        assertEquals(500_00L, (vm.form.value.lastReport as StockReport).report.totalCash)
    }

    @Test
    fun cashPaidOutOfTheTillIsTakenOutOnTheRegistrar() {
        openShift()
        bed.sync.registerCashOut(ShiftSync.supplyDescription("Молоко"), 150_00)
        // Paying out 150_00 leaves 500_00 - 150_00 = 350_00 in the registrar's cash.
        bed.await { bed.registrarCash() == 350_00L }
    }

    @Test
    fun aBlankCashierNameOpensNothing() {
        vm.setCashierName("   ")
        vm.setOpeningCash(BigDecimal("-50"))
        vm.openShift()
        assertEquals("Введите имя кассира", vm.form.value.nameError)
        // The negative amount is not kept and the form's opening cash reads back as zero. Together
        // with the name error, no shift reaches the server.
        assertEquals(0, BigDecimal.ZERO.compareTo(vm.form.value.openingCash))
        assertNull(bed.serverShift())
    }

    @Test
    fun offlineTheCloseSkipsTheZReportAndStillClosesTheShiftOnTheServer() {
        openShift()
        // Without bed.online() the close runs offline. The server shift closes while the registrar
        // shift stays open, and no Z report is made.
        vm.requestClose()
        vm.confirmClose()
        bed.await { bed.serverShift() == null }
        assertTrue(bed.registrarStatus().shiftOpen)
        assertNull(vm.form.value.zReport)
    }

    @Test
    fun receiptsStillDueAreAskedAboutFirstAndARefusalClosesWithoutThem() {
        openShift()
        bed.online()
        runBlocking {
            bed.journal.save(FiscalIntentEntity("r1", "RECEIPT", externalId = "e1", state = "DONE", totalMinor = 250_00, // dated now: the journal drops rows older than 30 days
                createdAt = System.currentTimeMillis(), updatedAt = System.currentTimeMillis()))
        }
        vm.requestClose()
        vm.confirmClose()
        bed.await { vm.form.value.pendingAction is PendingReceiptsDialog }
        // The dialog's amount is the DONE entry's totalMinor, 250_00, and the server shift stays
        // open until the cashier answers.
        assertEquals(250_00L, (vm.form.value.pendingAction as PendingReceiptsDialog).amount)
        assertNotNull(bed.serverShift())

        // Refusing closes the shift without those receipts: the Z report arrives and the server
        // shift is gone.
        vm.answerReceiptsDue(false)
        bed.await { vm.form.value.zReport != null }
        assertNull(bed.serverShift())
    }

    @Test
    fun aRegistrarThatDoesNotAnswerStopsTheCloseWithTheError() {
        openShift()
        bed.online()
        // With the registrar stopped the Z report cannot be taken, so the close stops at the error
        // dialog and the server shift stays open.
        bed.registrar.stop()
        vm.requestClose()
        vm.confirmClose()
        bed.await { vm.form.value.pendingAction is ZReportErrorDialog }
        assertNotNull(bed.serverShift())
    }
}
