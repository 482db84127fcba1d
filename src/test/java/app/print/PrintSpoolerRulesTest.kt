package app.print

import app.fiscal.shift.PrinterTransport
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bravevio.cashier.features.settings.PrinterProfile

/** The print queue's rules: retries by policy, given-up jobs, render failures, the issues shown to the cashier. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds its own objects, not CashierApp's graph
class PrintSpoolerRulesTest {
    private val profile = PrinterProfile("10.0.0.5:9100", "Бар", "10.0.0.5", 9100, PrinterTransport.LAN, emptyList<String>(),
        true, true, false, 32, PrinterCodePage.CP866, null, null, false, false, false, false, true)
    private val sent = mutableListOf<ByteArray>()
    private var failuresLeft = 0
    private val spooler = PrintSpooler(Printable { _, data ->
        if (failuresLeft-- > 0) throw IOException("нет связи")
        sent += data
    })

    @Test
    fun aFailedJobIsSentAgainUntilThePrinterTakesIt() = runBlocking {
        failuresLeft = 1
        val job = spooler.submit(profile, "Пречек", PrintPolicy.INTERACTIVE) { byteArrayOf(27, 64) }
        assertTrue(job.await().isSuccess)
        assertEquals(1, sent.size)
        assertEquals(1, job.attempts)
        // The job's result is completed before the queue's state is published again.
        assertEquals(0, withTimeout(5_000) { spooler.state.first { it.pending == 0 } }.pending)
    }

    @Test
    fun aOnceJobGivesUpAtOnceWhileAnAutoJobKeepsTryingAsAnIssue() = runBlocking {
        failuresLeft = 100
        assertEquals("нет связи", spooler.submit(profile, "Тест", PrintPolicy.ONCE) { byteArrayOf(1) }.await().exceptionOrNull()?.message)
        val broken = spooler.submit(profile, "Чек", PrintPolicy.AUTO) { error("нет шрифта") }.await()
        assertTrue(broken.exceptionOrNull()!!.message!!.startsWith("Не удалось собрать чек"))

        spooler.submit(profile, "Лист", PrintPolicy.AUTO) { byteArrayOf(2) }
        val end = System.currentTimeMillis() + 5_000
        while (spooler.state.value.issues.none { it.title == "Лист" } && System.currentTimeMillis() < end) Thread.sleep(20)
        val issues = spooler.state.value.issues
        // The render failure stays listed as given up; the job still retrying is listed with its failure.
        assertEquals(mapOf("Чек" to true, "Лист" to false), issues.associate { it.title to it.gaveUp })
        assertEquals("нет связи", issues.single { it.title == "Лист" }.error)
        assertTrue(sent.isEmpty())
    }
}
