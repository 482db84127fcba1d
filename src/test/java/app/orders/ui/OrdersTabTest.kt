package app.orders.ui

import app.UiDispatcherReset
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponent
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bravevio.cashier.CashierApp
import ru.bravevio.cashier.MainActivity
import ru.bravevio.cashier.stopStartedWork

/** Job 17, browse and search orders: the orders tab of the started app lists the office's orders, filters them by status and by a search, opens one. */
@RunWith(RobolectricTestRunner::class)
class OrdersTabTest {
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

    private fun shows(text: String) =
        runCatching { compose.onNodeWithText(text, substring = true).assertExists() }.isSuccess

    private fun await(until: () -> Boolean) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        until()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theOrdersTabListsFiltersSearchesAndOpensTheOrders() {
        val key = office.store.pair(buildJsonObject { put("code", JsonPrimitive("123456")) }).getValue("apiKey").jsonPrimitive.content
        runBlocking {
            val prefs = graph.appPreferencesProvider.get() as AppPreferences
            (graph.provider2.get() as DataStore<Preferences>).edit { it[prefs.deviceKeyPreference] = key }
        }
        office.store.waiterOrder("table-1", mapOf("borscht" to 1), "Анна")
        office.store.waiterOrder("table-2", mapOf("tea" to 2), "Анна")
        office.store.cancelOrder(office.store.orders.first { it.tableId == "table-2" }.id)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        await { shows("Заказы") }
        compose.onAllNodesWithText("Заказы").onFirst().performClick()
        await { shows("Заказ №1") && shows("Заказ №2") }

        compose.onAllNodesWithText("Отменён").onFirst().performClick()
        await { !shows("Заказ №1") && shows("Заказ №2") }

        compose.onAllNodesWithText("Все").onFirst().performClick()
        compose.onNode(hasSetTextAction()).performTextInput("борщ")
        await { shows("Заказ №1") && !shows("Заказ №2") }

        compose.onNodeWithText("Заказ №1").performClick()
        await { shows("Состав") && shows("Борщ") }
    }
}
