/*
 * Drives the settings view model against a paired till and its back office: each test calls one
 * action, then waits through the bed's looper-running await for the stored or shown result. The
 * bed's stores, database and DataStore back both the model and the outbox it is given. close
 * releases them after every test.
 */
package ru.bravevio.cashier.features.settings

import app.display.DisplayMode
import app.fiscal.shift.PrinterDiscovery
import app.kassa.ApiJson
import app.orders.ui.SettingsRemoteSource
import app.print.ReceiptPrinter
import app.sync.HybridLogicalClock
import app.sync.OutboxSync
import app.tables.TableStore
import app.tables.TablesRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.print.Printable
import app.print.PrintSpooler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings screen's view model as the graph joins it (SwitchingProvider case 15), on a paired till. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds its own objects, not CashierApp's graph
class SettingsViewModelTest {
    private val bed = SettingsTestBed()
    private val outbox = OutboxSync(bed.db.outboxDao(), SettingsRemoteSource(bed.api), bed.net.connectivity,
        HybridLogicalClock(bed.net.dataStore), ApiJson.json)
    /**
     * The print spooler gets a Printable that ignores what it is handed, so receipt printing
     * produces no output here.
     */
    private val model = SettingsViewModel(bed.settings, bed.net.prefs, PrinterDiscovery(bed.net.context),
        ReceiptPrinter(bed.settings, bed.net.prefs, PrintSpooler(Printable { _, _ -> }), bed.menu),
        outbox, bed.menu, TableStore(TablesRepository(bed.api), bed.cache))

    @After
    fun close() = bed.close()

    @Test
    fun theCashierNameSoundAndVerboseLoggingAreStoredAndShown() {
        model.setCashierName("Анна")
        model.setSound(false)
        model.setVerbose(true)
        // The three setters complete asynchronously, so the test polls the state until all three
        // values appear together rather than asserting at once.
        bed.await("shown") { model.state.value.let { it.cashierName == "Анна" && !it.soundOnNewOrder && it.verboseLogging } }
    }

    @Test
    fun aNewMenuSectionIsCreatedInTheBackOffice() {
        runBlocking { model.createSection("  Терраса ") }.getOrThrow()
        // The back office holds it now: a second one of that name is refused, and its text reaches the cashier.
        val again = runBlocking { model.createSection("терраса") }
        // The second name differs from the first only in letter case and the surrounding spaces,
        // yet it is refused, and the refusal quotes it as it was typed.
        assertEquals("Цех «терраса» уже есть", again.exceptionOrNull()!!.message)
    }

    @Test
    fun logOutDropsThePairing() {
        model.logout()
        // Logout finishes asynchronously; the pairing is gone once the device key preference reads
        // null from the DataStore.
        bed.await("unpaired") { runBlocking { bed.net.dataStore.data.first()[bed.net.prefs.deviceKeyPreference] } == null }
    }

    @Test
    fun theCustomerDisplayModeIsStored() {
        model.setCustomerDisplayMode(DisplayMode.BROADCAST)
        bed.await("broadcast") { model.customerDisplayMode.value == DisplayMode.BROADCAST }
        assertNull(model.message.value)
    }
}
