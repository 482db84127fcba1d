/*
 * Checks FiscalReceiptSender when no registrar is active: a print attempt returns NotRequired, and
 * a Skip returns Skipped with the payment's status set to "skipped". The sender is wired the way
 * the other fiscal tests wire it: a journal from a new in-memory database, a CashierRepository
 * over its own DataStore file, and one runner and one processor shared with the
 * FiscalIntentHandler it is given. The companion's sale builds the FiscalSale that is sent.
 */
package app.fiscal

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** FiscalReceiptSender without an active registrar: no receipt needed, a skip recorded (the receipt itself: FiscalCoordinatorTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FiscalReceiptTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val journal = FiscalShiftTest.appJournal(context)
    /**
     * Each instance gets a preferences file named with a random UUID, so no registrar profile
     * saved by another test is found, and DataStore never sees two instances on one file.
     */
    private val repository = CashierRepository(context, FiscalDeviceSettings(PreferenceDataStoreFactory.create(
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    ) { File(context.filesDir, "fiscal-${java.util.UUID.randomUUID()}.preferences_pb") }))
    private val processor = FiscalTaskProcessor(journal, repository)
    private val runner = FiscalCommandRunner()
    private val sender = FiscalReceiptSender(journal, repository, runner, processor, FiscalIntentHandler(journal, repository, runner, processor))

    @Test
    fun withoutAnActiveRegistrarNoReceiptIsNeededAndASkipIsRecorded() = runBlocking {
        // repository.check is never called here, so there is no active client, and the Print
        // attempt ends as NotRequired.
        assertTrue(sender.fiscalize(sale("pay-2"), AttemptResult.Print) is NotRequired)
        // Skip carries a message and a reason code. The same pay key "pay-2" is sent again after
        // the NotRequired result.
        val skipped = sender.fiscalize(sale("pay-2"), Skip("ФР не работает", "OUT_OF_PAPER")) as Skipped
        assertEquals("skipped", skipped.pay.status)
    }

    /**
     * sale builds the receipt with FiscalReceiptSender.buildReceipt and wraps it with the pay key,
     * the ids "t1" and "o1", the cashier and "shift-1". All amounts are in minor units, so 350_00
     * is 350.00, the card part 200_00 is 200.00 and the cash part 500_00 is 500.00.
     */
    companion object {
        /** A sale of a borscht and two teas (450.00 after 10 %), 200.00 by card and 500.00 in cash. */
        fun sale(payKey: String) = FiscalSale(
            payKey, "t1", "o1",
            FiscalReceiptSender.buildReceipt(
                FiscalReceiptInput(
                    "2026-12-15", "OSN", "vat20", "COMMODITY", "Спасибо!", 12, "Стол 1", "Анна",
                    arrayListOf(
                        FiscalReceiptLine("Борщ", arrayListOf("сметана"), 1, 350_00, null, null),
                        FiscalReceiptLine("Чай", arrayListOf<String>(), 2, 150_00, "vat10", null),
                    ),
                    10, 450_00, "card", 200_00, 500_00, false,
                ),
            ),
            "Анна", true, false, "shift-1", null, null,
        )
    }
}
