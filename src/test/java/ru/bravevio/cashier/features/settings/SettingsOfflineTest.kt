package ru.bravevio.cashier.features.settings

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.UiDispatcherReset
import app.fiscal.shift.PrinterTransport
import app.sync.OutboxSync
import app.print.PrinterCodePage
import app.session.AppPreferences
import devices.LanPrinter
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bravevio.cashier.StartedApp

/**
 * Jobs 26/39 with the back office unreachable (its stand-in closed: connections refused, and the network off) and an
 * operation held in the queue: the settings tab shows the café's name, both LAN printers stored on the till and the
 * queue's count, and a printer's «Проверить» prints its test page on the printer stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsOfflineTest {
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val bed = StartedApp()
    private val printed = Files.createTempDirectory("printer").toFile()
    private val printer = LanPrinter(0, printed).start()

    @After
    fun close() {
        printer.stop()
        bed.close()
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun await(until: () -> Boolean) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        until()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun offlineTheSettingsShowTheTillsPrintersAndNameAndATestPagePrints() {
        val key = bed.pair()
        bed.office.store.openShift(bed.office.store.device(key)!!, buildJsonObject { put("cashier_name", JsonPrimitive("Анна")) })
        // What pairing and printer set-up left on the till: the café's name and two LAN printers.
        val settings = bed.graph.printerSettingsProvider.get() as PrinterSettings
        val prefs = bed.graph.appPreferencesProvider.get() as AppPreferences
        fun lan(id: String, name: String) = PrinterProfile(id, name, "127.0.0.1", printer.port, PrinterTransport.LAN, emptyList<String>(),
            true, false, false, 32, PrinterCodePage.CP866, null, null, false, false, false, false, true)
        runBlocking {
            (bed.graph.provider2.get() as DataStore<Preferences>).edit {
                it[prefs.establishmentNamePreference] = "Кофейня у парка"
                it[settings.printerProfiles] = PrinterSettings.serializeProfiles(settings, arrayListOf(lan("bar", "Бар"), lan("hall", "Зал у окна")))
            }
        }
        bed.start()
        await { shown("Свободен") }
        bed.office.close()
        bed.network(online = false)
        // A waiter's cancel held for the office, as the table screen leaves it offline.
        runBlocking { (bed.graph.outboxSyncProvider.get() as OutboxSync).enqueueCancelOrder("order-1", "table-1", emptyList()) }

        compose.onAllNodesWithText("Настройки").onFirst().performClick()
        await { shown("Кофейня у парка") && shown("Бар") && shown("Зал у окна") }
        compose.onAllNodesWithText("В очереди").onFirst().performScrollTo()
        await { compose.onAllNodesWithText("1").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Проверить").onFirst().performScrollTo().performClick()
        await { printed.list()?.isNotEmpty() == true }
    }
}
