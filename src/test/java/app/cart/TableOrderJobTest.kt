package app.cart

import app.UiDispatcherReset
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import kotlinx.serialization.json.JsonObject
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.bravevio.cashier.CashierApp
import ru.bravevio.cashier.MainActivity
import ru.bravevio.cashier.stopStartedWork

/** The hall's job through MainActivity: a free table opened from the hall, a dish ordered, the order sent to the table. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class TableOrderJobTest {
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

    @After
    fun close() {
        app.stopStartedWork()
        office.close()
        runCatching { runTest { } } // the cancelled calls' errors
    }

    private fun await(condition: () -> Boolean) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** A paired till with an open shift, started through MainActivity. */
    private fun startWithOpenShift() {
        val key = office.store.pair(buildJsonObject { put("code", JsonPrimitive("123456")) }).getValue("apiKey").jsonPrimitive.content
        runBlocking {
            val prefs = graph.appPreferencesProvider.get() as AppPreferences
            @Suppress("UNCHECKED_CAST")
            (graph.provider2.get() as DataStore<Preferences>).edit { it[prefs.deviceKeyPreference] = key }
        }
        office.store.openShift(office.store.device(key)!!, buildJsonObject { put("cashier_name", JsonPrimitive("Анна")) })
        // The emulated network has internet and is validated, so the app talks to the back office.
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
        (graph.connectivityMonitorProvider.get() as ConnectivityMonitor).updateNetworkState(null)
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun tableOrder() = office.store.tableOrder("table-1")["order"] as? JsonObject

    @Test
    fun aDishOrderedAtAFreeTableIsSentToIt() {
        startWithOpenShift()
        await { shown("Свободен") }
        compose.onAllNodesWithText("Свободен")[0].performClick()
        await { shown("Стол № 1") && shown("Борщ") }
        compose.onAllNodesWithText("Борщ")[0].performClick()
        await { shown("1 позиция · 350 ₽") }
        compose.onNodeWithText("Добавить к столу").performClick()

        await { tableOrder() != null }
        assertTrue(tableOrder().toString().contains("Борщ"))
    }

    @Test
    fun aTablesOrderIsCancelledFromItsScreen() {
        office.store.waiterOrder("table-1", mapOf("borscht" to 1), "Анна")
        startWithOpenShift()
        await { shown("Свободен") }
        compose.onAllNodesWithText("1")[0].performClick()
        await { shown("Стол № 1") && shown("350 ₽ × 1") }
        compose.onNodeWithContentDescription("Отменить заказ").performClick()
        await { shown("Отменить заказ?") }
        compose.onNodeWithText("Отменить заказ").performClick()

        await { tableOrder() == null }
    }
}
