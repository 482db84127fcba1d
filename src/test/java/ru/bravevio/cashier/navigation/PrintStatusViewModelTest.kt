/*
 * Tests PrintStatusViewModel, which presents the print queue's failed jobs and lets the cashier
 * retry or cancel them. A PrintSpooler prints through a Printable that throws while
 * printerReachable is false and otherwise records the profile's host. Printer profiles live in a
 * file-backed DataStore read through PrinterSettings, so a retry can pick up an edited address.
 * await idles the main looper, where the view model runs, until a condition holds.
 */
package ru.bravevio.cashier.navigation

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.fiscal.shift.PrinterTransport
import app.print.PrintPolicy
import app.print.PrintQueueState
import app.print.PrintSpooler
import app.print.Printable
import app.print.PrinterCodePage
import app.print.await
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import printing.CancelledPrintError
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.settings.PrinterSettings

/** The print status notice: what did not print, «Повторить» and «Отменить», through the print queue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds its own objects, not CashierApp's graph
class PrintStatusViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * SupervisorJob keeps one failing child from cancelling the DataStore and the notice
     * collector; the whole scope is cancelled in stop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val store = PreferenceDataStoreFactory.create(scope = scope) {
        File(context.filesDir, "datastore/print-status.preferences_pb")
    }
    private val settings = PrinterSettings(store)
    /**
     * Printed hosts, guarded by synchronized because the spooler prints off the test thread.
     */
    private val printed = mutableListOf<String>()
    @Volatile private var printerReachable = false
    private val spooler = PrintSpooler(Printable { profile, _ ->
        if (!printerReachable) throw IOException("нет связи")
        synchronized(printed) { printed += profile.host }
    })
    private val model = PrintStatusViewModel(spooler, settings)

    init {
        // The notice is shared while the screen collects it.
        scope.launch { model.notice.collect { } }
    }

    /**
     * Only the host differs between calls, so two profiles of this printer differ only in address.
     */
    private fun bar(host: String) = PrinterProfile("bar", "Бар", host, 9100, PrinterTransport.LAN, emptyList<String>(),
        true, true, false, 32, PrinterCodePage.CP866, null, null, false, false, false, false, true)

    /**
     * The queue state read directly, null before the queue has any state.
     */
    private val notice: PrintQueueState? get() = model.queue.state.value

    /** Runs the main looper (the view model's scope) until [done], for at most 10 s. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Fails once more than 10 s have passed, after one last check of done.
            if (System.currentTimeMillis() > end) fail("timed out")
            Thread.sleep(20)
        }
    }

    @After
    fun stop() {
        // Stops the spooler's jobs and this test's scope, so nothing keeps running after the test.
        spooler.scope.cancel()
        scope.cancel()
    }

    @Test
    fun aReceiptThatGaveUpIsPrintedAgainOnThePrintersCurrentSettings() = runBlocking {
        var renders = 0
        spooler.submit(bar("10.0.0.5"), "Чек", PrintPolicy.AUTO) {
            // The first render throws, so the job gives up on it; the retry renders again and gets
            // bytes.
            if (++renders == 1) error("нет шрифта")
            byteArrayOf(27, 64)
        }
        // Waits for a single issue marked as given up.
        await { notice?.issues?.singleOrNull()?.gaveUp == true }
        // Meanwhile the cashier corrects the printer's address and the printer is back.
        store.edit { it[settings.profilesKey] = PrinterSettings.serializeProfiles(settings, arrayListOf(bar("10.0.0.9"))) }
        printerReachable = true

        model.retry()
        await { synchronized(printed) { printed.isNotEmpty() } && notice?.issues?.isEmpty() == true }
        // The retried job used the settings as they are now: it printed to the new host, never the
        // old one.
        assertEquals(listOf("10.0.0.9"), printed)
    }

    @Test
    fun cancellingEndsTheAutomaticJobsStillFailingWithTheCashiersCancel() = runBlocking {
        // The printer is unreachable, so this automatic job keeps failing and stays in the queue.
        val job = spooler.submit(bar("10.0.0.5"), "Лист официанта", PrintPolicy.AUTO) { byteArrayOf(1) }
        await { notice?.issues?.any { it.title == "Лист официанта" } == true }

        model.drop()
        // drop cancels the job; its result is a failure carrying CancelledPrintError and the
        // cashier's cancel message.
        val error = job.await().exceptionOrNull()
        assertTrue(error is CancelledPrintError)
        assertEquals("Печать отменена кассиром", error!!.message)
        // The queue ends with nothing pending and no issues.
        await { notice?.pending == 0 && notice?.issues?.isEmpty() == true }
    }
}
