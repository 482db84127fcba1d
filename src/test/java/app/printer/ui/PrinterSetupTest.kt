package app.printer.ui

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.fiscal.shift.PrinterDiscovery
import app.fiscal.shift.PrinterTransport
import app.kassa.ApiJson
import app.logging.AppLogger
import app.orders.ui.SettingsRemoteSource
import app.print.BluetoothPrinter
import app.print.PrintSpooler
import app.print.ReceiptPrinter
import app.sync.HybridLogicalClock
import app.sync.OutboxSync
import app.tables.TableStore
import app.tables.TablesRepository
import devices.LanPrinter
import java.nio.file.Files
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.settings.SettingsTestBed
import ru.bravevio.cashier.features.settings.SettingsViewModel

/**
 * The settings screen's printer and confirm actions (its handler objects, as ScreenHelpers.SettingsScreen builds
 * them under I3.D_2 and I3.C_2) on the view model the graph makes, printing to the LAN printer stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrinterSetupTest {
    private val bed = SettingsTestBed()
    private val outbox = OutboxSync(bed.db.outboxDao(), SettingsRemoteSource(bed.api), bed.net.connectivity,
        HybridLogicalClock(bed.net.dataStore), ApiJson.json)
    private val model = SettingsViewModel(bed.settings, bed.net.prefs, PrinterDiscovery(bed.net.context),
        ReceiptPrinter(bed.settings, bed.net.prefs, PrintSpooler(BluetoothPrinter(bed.net.context)), bed.menu),
        outbox, bed.menu, TableStore(TablesRepository(bed.api), bed.cache))
    private val printed = Files.createTempDirectory("printer").toFile()
    private val printer = LanPrinter(0, printed).start()

    @After
    fun close() {
        printer.stop()
        // The dialogs' states written here post Compose's apply notice to the main looper: run it, or the dispatcher
        // stays marked busy for the next test's composition.
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { outbox.scope.coroutineContext.job.cancelAndJoin() }
        bed.close()
    }

    @Test
    fun aLanPrinterAddedFromThePickerPrintsItsTestPage() {
        val search = mutableStateOf(true)
        I3.D_2(model, search, 0).invoke(PrinterDraft("127.0.0.1", printer.port, "Касса", PrinterTransport.LAN, 17, false, 32))
        bed.await("saved") { model.state.value.printerProfiles.isNotEmpty() }
        assertEquals(false, search.value)
        val profile = model.state.value.printerProfiles.single() as PrinterProfile
        assertEquals("127.0.0.1", profile.host)

        model.testPrintProfile(profile)
        bed.await("printed") { printed.list()?.isNotEmpty() == true }
        assertTrue(printed.listFiles()!!.single().length() > 0)
    }

    @Test
    fun theConfirmedClearActionsEmptyTheQueueAndTheLogs() {
        runBlocking { outbox.enqueueCancelOrder("order-1", "table-1", emptyList()) }
        bed.await("queued") { outbox.pendingCount.value == 1 }
        val dialog = mutableStateOf(true)

        I3.C_2(model, dialog, 0).invoke() // «Очистить очередь досыла?» confirmed
        bed.await("queue cleared") { outbox.pendingCount.value == 0 && logLines() > 0 }
        assertEquals(false, dialog.value)

        dialog.value = true
        I3.C_2(model, dialog, 3).invoke() // «Очистить логи?» confirmed
        assertEquals(false, dialog.value)
        assertEquals(0, logLines())
    }

    private fun logLines(): Int {
        AppLogger.lock.lock()
        try {
            return AppLogger.entries.size
        } finally {
            AppLogger.lock.unlock()
        }
    }
}
