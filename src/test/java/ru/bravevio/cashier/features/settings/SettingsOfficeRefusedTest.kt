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
import app.print.PrinterCodePage
import app.session.AppPreferences
import app.sync.OutboxSync
import devices.LanPrinter
import java.nio.file.Files
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bravevio.cashier.StartedApp

/**
 * Jobs 26/39 with the back office refusing connections from the start (its stand-in closed, the network on, so every
 * call the app makes is refused): the settings tab shows the café's name, both LAN printers stored on the till and the
 * queue's count, a printer's «Проверить» prints its test page on the printer stand-in, and no refused call to the office escapes
 * the app's coroutines (on a device such an exception ends the app).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsOfficeRefusedTest {
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val bed = StartedApp()
    private val printed = Files.createTempDirectory("printer").toFile()
    private val printer = LanPrinter(0, printed).start()
    private val escaped = Collections.synchronizedList(ArrayList<Throwable>())
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun close() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        printer.stop()
        bed.close()
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun await(until: () -> Boolean) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idle()
        until()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun withTheOfficeRefusingTheSettingsShowTheTillsPrintersAndNameAndATestPagePrints() {
        bed.pair()
        val settings = bed.graph.printerSettingsProvider.get() as PrinterSettings
        val prefs = bed.graph.appPreferencesProvider.get() as AppPreferences
        fun lan(id: String, name: String) = PrinterProfile(id, name, "127.0.0.1", printer.port, PrinterTransport.LAN, emptyList<String>(),
            true, false, false, 32, PrinterCodePage.CP866, null, null, false, false, false, false, true)
        runBlocking {
            (bed.graph.provider2.get() as DataStore<Preferences>).edit {
                it[prefs.establishmentNamePreference] = "Кофейня у парка"
                it[settings.printerProfiles] = PrinterSettings.serializeProfiles(settings, arrayListOf(lan("bar", "Бар"), lan("hall", "Зал у окна")))
            }
            (bed.graph.outboxSyncProvider.get() as OutboxSync).enqueueCancelOrder("order-1", "table-1", emptyList())
        }
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if ("AuthInterceptor" in e.stackTraceToString()) escaped += e } // the office's calls
        bed.office.close()
        bed.start()

        await { shown("Настройки") }
        compose.onAllNodesWithText("Настройки").onFirst().performClick()
        await { shown("Кофейня у парка") && shown("Бар") && shown("Зал у окна") }
        compose.onAllNodesWithText("В очереди").onFirst().performScrollTo()
        await { compose.onAllNodesWithText("1").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Проверить").onFirst().performScrollTo().performClick()
        await { printed.list()?.isNotEmpty() == true }
        assertEquals("", escaped.joinToString { it.stackTraceToString() })
    }
}
