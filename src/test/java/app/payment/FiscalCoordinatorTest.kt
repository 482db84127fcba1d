/*
 * Drives FiscalCoordinator.handlePayment against a FiscalTestBed, then checks the results through
 * the bed's journal and the coordinator's ready items. A configured registrar prints a receipt
 * once, and a retry reuses it. The receipt stays pending until confirm is called with its id. With
 * no fiscal settings the payment stops with a problem. Once the office allows failure it can be
 * skipped, with a shortened reason.
 */
package app.payment

import app.fiscal.AttemptResult
import app.fiscal.FiscalReceiptTest
import app.fiscal.FiscalTestBed
import app.fiscal.Fiscalized
import app.fiscal.Skip
import app.fiscal.Skipped
import app.fiscal.Stopped
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile

/** The fiscal step of a payment (FiscalCoordinator.handlePayment): the sale's receipt on the registrar stand-in, or the skip rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FiscalCoordinatorTest {
    private val bed = FiscalTestBed()
    private val coordinator get() = bed.coordinator

    @After
    fun close() = bed.close()

    @Test
    fun aSaleIsFiscalizedOnceAndItsReceiptWaitsForThePayment() = runBlocking {
        bed.fiscatConfigured()
        // The registrar profile is checked before any payment, so the coordinator has a device to
        // print on.
        bed.repository.check(FiscalDeviceProfile("127.0.0.1", bed.registrar.port), true)
        val sale = FiscalReceiptTest.sale("pay-1")
        // The sale carries 300.00 of change, while the journal's receipt total below is 450.00.
        assertEquals(300_00L, sale.receipt.change)

        val first = coordinator.handlePayment(Ready(sale), AttemptResult.Print, false) as Fiscalized
        assertFalse(first.reused)
        // A retry of the same payment finds the printed receipt instead of printing another.
        val waiting = coordinator.collectReadyItems("pay-1")!!
        assertTrue((coordinator.handlePayment(Ready(sale), AttemptResult.Print, false) as Fiscalized).reused)

        // After two handlePayment calls only a RECEIPT and an OPEN_SHIFT kind are journalled,
        // which shows the retry added no second receipt.
        val rows = bed.journal.getAll()
        assertEquals(setOf("RECEIPT", "OPEN_SHIFT"), rows.map { it.kind }.toSet())
        assertEquals(450_00L, rows.single { it.kind == "RECEIPT" }.totalMinor)
        assertEquals(1, bed.journal.pendingOrders().size)

        // Confirming the waiting receipt by its id empties the ready items for "pay-1".
        coordinator.confirm(waiting.receiptId!!)
        assertNull(coordinator.collectReadyItems("pay-1"))
    }

    @Test
    fun withoutFiscalSettingsThePaymentStopsUnlessSkippingIsAllowed() = runBlocking {
        val stopped = coordinator.handlePayment(NoShift("Нет настроек фискализации"), AttemptResult.Print, false) as Stopped
        assertEquals("NO_SETTINGS", stopped.problem.returnCode)
        assertFalse(stopped.problem.canSkip)

        // Setting onFailure to "allow" and refreshing the device config is what makes canSkip true
        // on the next stop.
        bed.office.fiscal = JsonObject(mapOf("provider" to JsonPrimitive("fiscat"), "onFailure" to JsonPrimitive("allow")))
        bed.deviceConfig.refreshDeviceConfig()
        assertTrue((coordinator.handlePayment(NoShift("x"), AttemptResult.Print, false) as Stopped).problem.canSkip)

        // A 400-character reason with a Skip result and the flag set to true yields Skipped. Its
        // stored reason is 300 characters long.
        val skipped = coordinator.handlePayment(NoShift("н".repeat(400)), Skip("н", "NO_SETTINGS"), true) as Skipped
        assertEquals("skipped", skipped.pay.status)
        assertEquals(300, skipped.pay.reason!!.length)
    }
}
