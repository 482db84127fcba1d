package app.fiscal

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.payments.FiscalJournal
import devices.FiscalRegistrar
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile

/** A sale's fiscal receipt through FiscalReceiptSender, against the registrar stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FiscalReceiptTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val registrar = FiscalRegistrar(0, printMillis = 0).start()
    private val journal = FiscalShiftTest.appJournal(context)
    private val repository = CashierRepository(context, FiscalDeviceSettings(PreferenceDataStoreFactory.create(
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    ) { File(context.filesDir, "fiscal-${java.util.UUID.randomUUID()}.preferences_pb") }))
    private val processor = FiscalTaskProcessor(journal, repository)
    private val runner = FiscalCommandRunner()
    private val sender = FiscalReceiptSender(journal, repository, runner, processor, FiscalIntentHandler(journal, repository, runner, processor))

    @After
    fun stop() = registrar.stop()

    private fun sale(payKey: String) = FiscalSale(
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

    @Test
    fun aSaleIsFiscalizedOnceWithTheShiftOpenedForIt() = runBlocking {
        repository.check(FiscalDeviceProfile("127.0.0.1", registrar.port), true)
        val sale = sale("pay-1")
        assertEquals(300_00L, sale.receipt.change)

        val first = runner.execute { sender.fiscalize(sale, AttemptResult.Print) } as Fiscalized
        assertFalse(first.reused)
        val again = sender.fiscalize(sale, AttemptResult.Print) as Fiscalized
        assertTrue(again.reused)

        val rows = journal.getAll()
        assertEquals(setOf("RECEIPT", "OPEN_SHIFT"), rows.map { it.kind }.toSet())
        val receipt = rows.single { it.kind == "RECEIPT" }
        assertEquals(450_00L, receipt.totalMinor)
        assertEquals("DONE", receipt.state)
        assertEquals(1, journal.pendingOrders().size)
    }

    @Test
    fun withoutAnActiveRegistrarNoReceiptIsNeededAndASkipIsRecorded() = runBlocking {
        assertTrue(sender.fiscalize(sale("pay-2"), AttemptResult.Print) is NotRequired)
        val skipped = sender.fiscalize(sale("pay-2"), Skip("ФР не работает", "OUT_OF_PAPER")) as Skipped
        assertEquals("skipped", skipped.pay.status)
    }
}
