/*
 * Drives the started app's settings tab under Robolectric and the Compose test rule. Each test
 * pairs the app with a locally started BackOffice, launches MainActivity, opens «Настройки» and
 * works one control: adding a printer by hand, running the sync, or sharing logs. The constructor
 * points the graph's PageLoader at the office before any test runs. startPaired stores the
 * office's API key in the preferences DataStore before building the activity, so the app comes up
 * paired. Every wait goes through await, which idles the main looper between polls of shows, and
 * close stops the activity, the app's work and the office in turn.
 */
package app.printer.ui

import app.UiDispatcherReset
import android.content.Intent
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponent
import app.kassa.ConnectivityMonitor
import app.kassa.InstanceChoice
import app.kassa.PageLoader
import app.session.AppPreferences
import backoffice.BackOffice
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.bravevio.cashier.CashierApp
import ru.bravevio.cashier.MainActivity
import ru.bravevio.cashier.stopStartedWork

/** The settings tab of the started app (online): «Синхронизировать» in its outbox block runs the sync and shows its report. */
@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    /**
     * Order -2 is lower than the compose rule's default order, so this rule wraps it. The
     * dispatcher reset is in place before the compose rule starts and lasts until after it ends.
     */
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    /**
     * An empty compose rule launches no activity of its own. It reaches whatever composition
     * MainActivity sets up once startPaired builds it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<CashierApp>()
    private val graph = app.generatedComponent() as ApplicationComponent
    /**
     * Field initialisers run once per test instance, so every test gets its own office, built with
     * the same code that startPaired later sends to pair.
     */
    private val office = BackOffice(0, "123456").start()

    init {
        // Runs before any test body and before the activity exists, so the page loader already
        // targets this office's base URL when MainActivity starts.
        runBlocking { (graph.pageLoaderProvider.get() as PageLoader).resolveServer(InstanceChoice(emptyList(), office.baseUrl, null)) }
    }

    private var activity: ActivityController<MainActivity>? = null

    @After
    fun close() {
        // Teardown goes activity first, then the app's started work, then the office, so the app's
        // own work stops before the server it talks to is closed. The safe calls cover a test that
        // never built the activity.
        activity?.pause()?.stop()?.destroy()
        app.stopStartedWork()
        office.close()
        runCatching { runTest { } }
    }

    /**
     * Turns the existence assertion into a boolean so await can poll it; substring matching lets a
     * label match inside a longer text.
     */
    private fun shows(text: String) =
        runCatching { compose.onNodeWithText(text, substring = true).assertExists() }.isSuccess

    /**
     * Each poll first idles Robolectric's main looper so work posted there runs, then checks the
     * condition. After 10 000 ms without success, waitUntil throws and the test fails.
     */
    private fun await(until: () -> Boolean) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        until()
    }

    @Suppress("UNCHECKED_CAST")
    private fun startPaired() {
        // The office answers the pairing call with a JSON object. getValue throws if it has no
        // apiKey, which fails the test before the app starts.
        val key = office.store.pair(buildJsonObject { put("code", JsonPrimitive("123456")) }).getValue("apiKey").jsonPrimitive.content
        runBlocking {
            val prefs = graph.appPreferencesProvider.get() as AppPreferences
            (graph.provider2.get() as DataStore<Preferences>).edit { it[prefs.deviceKeyPreference] = key }
        }
        // The key is written before the activity is built, so setup(), which runs create through
        // resume, starts the app already paired.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Job 26/27: «Подключить принтер» -> «Ввести вручную» (address, port) -> «Далее» -> «Добавить»: the card shows; its «Проверить» prints the test page. */
    @Test
    fun aLanPrinterEnteredByHandIsAddedAndPrintsItsTestPage() {
        startPaired()
        await { shows("Настройки") }
        compose.onAllNodesWithText("Настройки").onFirst().performClick()
        await { shows("Подключить принтер") }
        compose.onNodeWithText("Подключить принтер").performScrollTo().performClick()
        await { shows("Ввести вручную") }
        compose.onNodeWithText("Ввести вручную").performClick()
        await { shows("IP-адрес") }
        // The printer writes what it receives into this fresh directory, and the test's last wait
        // looks for a file there.
        val printed = java.nio.file.Files.createTempDirectory("printer").toFile()
        val printer = devices.LanPrinter(0, printed).start()
        // The port field is found by its prefilled 9100 and given the started printer's port.
        compose.onNode(hasSetTextAction() and hasText("9100")).performTextReplacement(printer.port.toString())
        // The dialog's address field comes right before its port field (the settings under the dialog have fields too).
        val fields = compose.onAllNodes(hasSetTextAction())
        // Finding the port field by its new text gives the index that the address field precedes.
        // If no field showed the port, indexOfFirst would return -1 and the lookup below would
        // fail.
        val port = fields.fetchSemanticsNodes().indexOfFirst { node -> node.config.getOrNull(SemanticsProperties.EditableText)?.text == printer.port.toString() }
        fields[port - 1].performTextReplacement("127.0.0.1")
        compose.onNodeWithText("Далее").performClick()
        await { shows("Как печатает") }
        compose.onNodeWithText("Добавить").performClick()
        // The card's line joins the transport, address and port, so it matches only once the
        // printer entered above is saved.
        await { shows("Wi-Fi · 127.0.0.1:" + printer.port) }
        compose.onNodeWithText("Проверить").performScrollTo().performClick()
        // File.list() returns null when the path is not a readable directory, and the comparison
        // with true treats that as not yet printed.
        await { printed.list()?.isNotEmpty() == true }
        printer.stop()
    }

    @Test
    fun theSettingsTabsSyncButtonSynchronisesAndReports() {
        startPaired()
        // A capabilities object with INTERNET and VALIDATED goes straight to the monitor's
        // callback with a new shadow network. The app then takes itself to be online without any
        // real network.
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        (graph.connectivityMonitorProvider.get() as ConnectivityMonitor).networkCallback.onCapabilitiesChanged(ShadowNetwork.newInstance(1), online)
        await { shows("Настройки") }
        compose.onAllNodesWithText("Настройки").onFirst().performClick()
        // The tab's outbox block must show «Всё отправлено» before the sync button is pressed.
        await { shows("Всё отправлено") }

        compose.onNodeWithText("Синхронизировать").performScrollTo().performClick()
        // The lower-case «всё синхронизировано» is matched as a substring of the report shown
        // after the sync.
        await { shows("всё синхронизировано") }
    }

    /** Logs: «Поделиться логами» hands the app's log as text to the system's share chooser. */
    @Test
    fun theLogsAreSharedAsText() {
        startPaired()
        await { shows("Настройки") }
        compose.onAllNodesWithText("Настройки").onFirst().performClick()
        await { shows("Поделиться логами") }
        compose.onNodeWithText("Поделиться логами").performScrollTo().performClick()
        // The share goes through a chooser: the started intent is the chooser, and the share
        // intent sits in its EXTRA_INTENT. Each !! fails the test when its extra is absent.
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.isNotBlank())
    }
}
