package app.payment

import app.UiDispatcherReset
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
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
import app.fiscal.CashierRepository
import backoffice.BackOffice
import devices.CardTerminal
import devices.FiscalRegistrar
import org.junit.Assert.assertEquals
import ru.bravevio.cashier.core.data.AppDatabase
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.runTest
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
import ru.bravevio.cashier.stopStartedWork

/** The payment jobs through MainActivity: a table's order opened from the hall, paid on the payment screen in cash, by card on the terminal stand-in (fiscalised on the registrar stand-in), by QR, by card on a terminal not connected to the till. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class PaymentJobTest {
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    /** Effects resume on the main thread (see StoreSupplierJobTest: the order's amount comes from a store's IO scope). */
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    private val app = ApplicationProvider.getApplicationContext<CashierApp>()
    private val graph = app.generatedComponent() as ApplicationComponent
    private val office = BackOffice(0, "123456").start()
    private val terminal = CardTerminal(0, tapMillis = 0).start()
    private val registrar = FiscalRegistrar(0, printMillis = 0).start()

    init {
        runBlocking { (graph.pageLoaderProvider.get() as PageLoader).resolveServer(InstanceChoice(emptyList(), office.baseUrl, null)) }
    }

    private var activity: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun close() {
        // The activity goes down with its composition, so nothing of it keeps a later Compose test from idling.
        activity?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        app.stopStartedWork()
        office.close()
        terminal.stop()
        registrar.stop()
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
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The system reports a network with internet (Robolectric's default has none, and the till would be offline).
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        (graph.connectivityMonitorProvider.get() as ConnectivityMonitor).updateNetworkState(online)
    }

    private fun click(text: String) = compose.onNodeWithText(text, substring = true).performSemanticsAction(SemanticsActions.OnClick)

    /** Table 1's order of 700 ₽ opened from the hall on the payment screen. */
    private fun openPayment() {
        office.store.waiterOrder("table-1", mapOf("borscht" to 2), "Анна")
        startWithOpenShift()
        await { shown("Свободен") }
        compose.onAllNodesWithText("1")[0].performClick()
        await { shown("Стол 1") && shown("2 позиции") }
        click("Пробить") // the table screen's: its close-table dialog is the payment screen
        // The payment screen: its pay button reads «Пробить · 700 ₽» (a no-break space before the sign).
        await { shown("Пробить · 700") }
    }

    @Test
    fun aTablesOrderIsPaidInCashFromItsScreen() {
        openPayment()
        click("Без сдачи")
        click("Пробить ·")
        await { shown("Оплачено") }
        click("Готово")

        await { office.store.orders.single().status == "completed" }
    }

    @Test
    fun aCardSaleIsChargedOnTheTerminalAndFiscalisedOnTheRegistrar() {
        office.store.acquiring = buildJsonObject {
            put("provider", JsonPrimitive("inpas")); put("host", JsonPrimitive("127.0.0.1")); put("port", JsonPrimitive(terminal.port))
        }
        office.store.fiscal = buildJsonObject { put("provider", JsonPrimitive("fiscat")); put("taxType", JsonPrimitive("OSN")) }
        runBlocking { (graph.cashierRepositoryProvider.get() as CashierRepository).check(FiscalDeviceProfile("127.0.0.1", registrar.port), true) }
        openPayment()
        await { shown("Карта") }
        click("Карта")
        click("Пробить ·")
        await { shown("Оплачено") }
        click("Готово")

        await { office.store.orders.single().status == "completed" }
        assertEquals("card", office.store.orders.single().payMethod)
        val journal = (graph.appDatabaseProvider.get() as AppDatabase).fiscalIntentDao()
        val receipt = runBlocking { journal.getAll() }.single { it.kind == "RECEIPT" }
        assertEquals(70_000L, receipt.totalMinor)
        assertEquals("DONE", receipt.state)
    }

    @Test
    fun aCardPaidOnAManualTerminalIsBookedAsCardWhenTheCashierConfirms() {
        office.store.acquiring = buildJsonObject { put("provider", JsonPrimitive("manual")) }
        openPayment()
        await { shown("Карта") }
        click("Карта")
        // No terminal is connected: the screen asks the cashier to take the card on the bank's terminal first.
        await { shown("Проведите оплату на банковском терминале") }
        click("Пробить ·")
        await { shown("Оплачено") }
        click("Готово")

        await { office.store.orders.single().status == "completed" }
        assertEquals("card", office.store.orders.single().payMethod)
    }

    @Test
    fun aQrSaleIsBookedAfterTheGuestPays() {
        office.store.qrImageUrl = "${office.baseUrl}/sbp-qr.png"
        openPayment()
        click("QR-код")
        await { shown("Покажите гостю QR") }
        click("Пробить ·")
        await { shown("Оплачено") }
        click("Готово")

        await { office.store.orders.single().status == "completed" }
        assertEquals("qrcode", office.store.orders.single().payMethod)
    }
}
