package app.payment

import app.UiDispatcherReset
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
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
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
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

/** The payment job through MainActivity: a table's order opened from the hall, paid in cash on the payment screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class PaymentJobTest {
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

    private var activity: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun close() {
        // The activity goes down with its composition, so nothing of it keeps a later Compose test from idling.
        activity?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        office.close()
    }

    private fun await(condition: () -> Boolean) = compose.waitUntil(10_000) {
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
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The system reports a network with internet (Robolectric's default has none, and the till would be offline).
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        (graph.connectivityMonitorProvider.get() as ConnectivityMonitor).updateNetworkState(online)
    }

    private fun click(text: String) = compose.onNodeWithText(text, substring = true).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun aTablesOrderIsPaidInCashFromItsScreen() {
        office.store.waiterOrder("table-1", mapOf("borscht" to 2), "Анна")
        startWithOpenShift()
        await { shown("Свободен") }
        compose.onAllNodesWithText("1")[0].performClick()
        await { shown("Стол № 1") && shown("К оплате · 700 ₽") }
        click("К оплате")
        // The payment screen: its pay button reads «Пробить · 700 ₽» (a no-break space before the sign).
        await { shown("Пробить · 700") }
        click("Без сдачи")
        click("Пробить ·")
        await { shown("Оплачено") }
        click("Готово")

        await { office.store.orders.single().status == "completed" }
    }
}
