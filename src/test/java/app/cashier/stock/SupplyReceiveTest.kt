package app.cashier.stock

import app.UiDispatcherReset
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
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
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.bravevio.cashier.CashierApp
import ru.bravevio.cashier.MainActivity
import ru.bravevio.cashier.stopStartedWork

/**
 * Job 31, receive a supply: the started app's «Поставки» tab (the supplier store off, so it opens on the supplies list), «Новая» -> a new stock item ->
 * «Провести поставку» records the supply on the back office and lists it. (Buttons are pressed through their click action.)
 */
@RunWith(RobolectricTestRunner::class)
class SupplyReceiveTest {
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<CashierApp>()
    private val graph = app.generatedComponent() as ApplicationComponent
    private val office = BackOffice(0, "123456").start()

    init {
        runBlocking { (graph.pageLoaderProvider.get() as PageLoader).resolveServer(InstanceChoice(emptyList(), office.baseUrl, null)) }
    }

    private var activity: ActivityController<MainActivity>? = null

    @After
    fun close() {
        activity?.pause()?.stop()?.destroy()
        app.stopStartedWork()
        office.close()
        runCatching { runTest { } } // the cancelled calls' errors
    }

    /** The emulated network is online, so the app talks to the back office (as MainActivityStartTest starts it). */
    private fun start() {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
        (graph.connectivityMonitorProvider.get() as ConnectivityMonitor).updateNetworkState(null)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun await(text: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun tab(text: String) = compose.onAllNodes(hasText(text) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

    private fun press(text: String, substring: Boolean = false) =
        compose.onNodeWithText(text, substring).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun aNewItemsSupplyIsRecordedAndListed() {
        val key = office.store.pair(buildJsonObject { put("code", JsonPrimitive("123456")) }).getValue("apiKey").jsonPrimitive.content
        runBlocking {
            val prefs = graph.appPreferencesProvider.get() as AppPreferences
            (graph.provider2.get() as DataStore<Preferences>).edit { it[prefs.deviceKeyPreference] = key }
        }
        // Without the supplier store the tab opens straight on the supplies list (no «Магазин» / «Поставки» switch).
        office.store.supplierStoreEnabled = false
        start()
        await("Поставки")
        tab("Поставки").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        await("Новая")
        press("Новая")
        await("Провести поставку")
        press("Выберите позицию")
        await("Новая позиция")
        press("Новая позиция", substring = true)
        await("Название")
        // The form's fields in order: supplier, comment, then the row's name.
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("Сахар")
        press("Провести поставку")
        await("1 приёмок")
        assertEquals(1, office.store.supplies(null).size)
    }
}
