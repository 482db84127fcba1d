/*
 * Runs InpasDcClient against a CardTerminal started on loopback. The tests check an approved sale
 * with its masked card, terminal id and slip, and a sale declined above the terminal's limit with
 * the terminal's text.
 */
package app.acquiring

import devices.CardTerminal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InpasTerminalTest {
    /**
     * The client connects to terminal.port. Each test gets its own terminal, stopped in stop().
     */
    private val terminal = CardTerminal(0, declineAbove = 500_000, tapMillis = 0).start()
    private val client = InpasDcClient("127.0.0.1", null, terminal.port, 30)

    @After
    fun stop() = terminal.stop()

    @Test
    fun saleIsApprovedWithMaskedCardAndSlip() = runBlocking {
        val result = client.charge(123_45, "order-1")

        assertTrue(result.approved)
        assertEquals("411111******1111", result.panMasked)
        assertEquals("00000001", result.terminalId)
        assertTrue(result.slip!!.contains("ОДОБРЕНО"))
    }

    @Test
    fun saleAboveTheLimitIsDeclinedWithTheTerminalText() = runBlocking {
        // 600_000 is above declineAbove 500_000, so the terminal declines it. The first test's
        // 123_45, that is 12345, is below the limit and is approved.
        val result = client.pay(600_000, "order-2")

        assertFalse(result.approved)
        assertEquals("НЕДОСТАТОЧНО СРЕДСТВ (код 51)", result.declineReason)
    }
}
