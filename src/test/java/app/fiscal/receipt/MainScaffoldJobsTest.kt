package app.fiscal.receipt

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.UiDispatcherReset
import app.display.DisplayMode
import app.fiscal.CashierRepository
import app.fiscal.FiscalIntentHandler
import app.fiscal.FiscalShiftContext
import app.fiscal.RestartPolicy
import app.fiscal.shift.PrinterTransport
import app.print.PrintPolicy
import app.print.PrintSpooler
import app.print.PrinterCodePage
import app.shift.ShiftStore
import app.sync.OutboxSync
import backoffice.obj
import backoffice.str
import devices.FiscalRegistrar
import devices.LanPrinter
import java.math.BigDecimal
import java.net.ServerSocket
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.bravevio.cashier.StartedApp
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.settings.PrinterSettings
import ru.bravevio.cashier.features.settings.savePrinterProfile
import ru.bravevio.cashier.features.store.DeviceConfigStore

/**
 * The main screen from MainActivity: the first commit's scaffold body (PaymentScreenContent) under the root L2.a.o,
 * its status card (registrar strips, the back office's receipt and refund requests, the print queue's retry, the
 * offline and billing notices) and, on a tablet set to be another till's display, the display screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class MainScaffoldJobsTest {
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val started = StartedApp()
    private val registrar = FiscalRegistrar(0, printMillis = 0).start()
    private var key = ""

    @After
    fun close() {
        started.close()
        registrar.stop()
    }

    private fun shows(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun await(until: () -> Boolean) = await(20_000, until)

    private fun await(millis: Long, until: () -> Boolean) = compose.waitUntil(millis) {
        shadowOf(Looper.getMainLooper()).idle()
        until()
    }

    private fun click(text: String) {
        val node = compose.onAllNodes(hasText(text) and isEnabled()).onLast()
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    /** Paired, the registrar stand-in set up with its shift open; [tillShiftOpen]: the till's shift too. */
    private fun startWithRegistrar(tillShiftOpen: Boolean) {
        started.office.store.fiscal = JsonObject(mapOf("provider" to JsonPrimitive("fiscat")))
        key = started.pair()
        val graph = started.graph
        runBlocking {
            (graph.deviceConfigStoreProvider.get() as DeviceConfigStore).refreshDeviceConfig()
            if (tillShiftOpen) (graph.shiftStoreProvider.get() as ShiftStore).openShift("Анна", BigDecimal("500.00"))
            else (graph.shiftStoreProvider.get() as ShiftStore).refresh()
            val repository = graph.cashierRepositoryProvider.get() as CashierRepository
            repository.check(FiscalDeviceProfile("127.0.0.1", registrar.port), true)
            (graph.fiscalIntentHandlerProvider.get() as FiscalIntentHandler).openShift(RestartPolicy.KEEP, FiscalShiftContext("s1", "Анна", null))
            repository.getFreshResult(0)
        }
        started.start()
        await { shows("Зал") }
    }

    /** A cash order paid through a waiter the office asks this till a [kind] task for ("RECEIPT", "REFUND"). */
    private fun officeAsks(kind: String) {
        val store = started.office.store
        val table = (store.tables()["tables"] as JsonArray).first() as JsonObject
        val dish = (((store.menu()["categories"] as JsonArray).first() as JsonObject)["dishes"] as JsonArray).first() as JsonObject
        val order = store.waiterOrder(table.str("id")!!, mapOf(dish.str("id")!! to 1), "Анна")
        val id = (order["order"] as? JsonObject ?: order).str("id")!!
        store.requestReceipt(id, "cash", "Анна")
        store.requestFiscalTask(id, kind)
    }

    private fun registrarShiftOpen(): Boolean {
        val connection = java.net.URL("http://127.0.0.1:${registrar.port}/api/deviceStatus").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("{\"formCode\":\"DEVICE_STATUS\"}".toByteArray()) }
        return connection.inputStream.readBytes().decodeToString().contains("\"shiftStatus\":true")
    }

    private fun officeTasksLeft() = (started.office.store.fiscalTasks(started.office.store.device(key)!!)["results"] as JsonArray).size

    /** Job 24: the registrar's shift left open after the till's closed shows its strip; its action leads to the registrar's settings. */
    @Test
    fun aRegistrarProblemShowsItsStripWhoseActionLeadsToTheRegistrarSettings() {
        startWithRegistrar(tillShiftOpen = false)
        await { shows("Смена закрыта, а смена ФР открыта") }
        click("Закрыть смену ФР")
        await { shows("Фискальный регистратор") }
        click("Закрыть смену ФР")
        click("Закрыть смену")
        await { !registrarShiftOpen() }
        await { !shows("Смена закрыта, а смена ФР открыта") }
    }

    /** Job 25: a receipt and a refund the office asks for are done from the screens their strips open. */
    @Test
    fun aReceiptAndARefundTheOfficeAsksForAreDoneFromTheirNotices() {
        startWithRegistrar(tillShiftOpen = true)
        officeAsks("RECEIPT")
        await(40_000) { shows("Оплата без чека") } // the till takes the office's tasks in its 30 s loop
        click("Пробить")
        await { shows("Чеки без оплаты") }
        click("Пробить")
        await { shows("OK") }
        click("OK")
        click("Закрыть")
        await { officeTasksLeft() == 0 }

        officeAsks("REFUND")
        await(40_000) { shows("Возврат на ФР") }
        click("Оформить")
        await { shows("Возвраты") }
        compose.onAllNodes(hasText("Заказ", substring = true)).onFirst().performClick()
        click("Оформить возврат")
        await { shows("Внести и вернуть") || shows("Возврат пробит") }
        if (shows("Внести и вернуть")) click("Внести и вернуть")
        await { shows("Возврат пробит") }
        await { officeTasksLeft() == 0 }
    }

    /** Job 29: a kitchen sheet that failed on a stopped LAN printer shows; «Повторить» prints it once the printer runs again. */
    @Test
    fun aFailedPrintShowsAndIsPrintedByItsRetry() {
        val port = ServerSocket(0).use { it.localPort }
        val printed = Files.createTempDirectory("printer").toFile()
        val profile = PrinterProfile("p1", "Бар", "127.0.0.1", port, PrinterTransport.LAN, emptyList<String>(),
            true, false, false, 32, PrinterCodePage.CP866, null, null, false, false, false, false, true)
        runBlocking { (started.graph.printerSettingsProvider.get() as PrinterSettings).savePrinterProfile(profile) }
        started.pair()
        started.start()
        await { shows("Зал") }
        (started.graph.printSpoolerProvider.get() as PrintSpooler).submit(profile, "Бегунок", PrintPolicy.AUTO, null) { "test\n".toByteArray() }
        await { shows("Не напечатано на «Бар»") }
        val printer = LanPrinter(port, printed).start()
        click("Повторить")
        await { printed.listFiles()?.isNotEmpty() == true }
        await { !shows("Не напечатано") }
        printer.stop()
    }

    /**
     * The offline notice of an order the office refused is hidden by «Скрыть»; the billing notice's «WhatsApp» opens the chat;
     * the offline line's «Повторить» runs the outbox sync at once (offline, its report in the settings says so).
     */
    @Test
    fun theOfflineNoticeIsHiddenAndTheBillingContactOpens() {
        started.pair()
        started.start()
        await { shows("Подписка") }
        click("WhatsApp")
        val chat = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertTrue(chat.data.toString().startsWith("https://wa.me/"))

        val outbox = started.graph.outboxSyncProvider.get() as OutboxSync
        outbox.failedIds.value = listOf("Стол 1: заказ отклонён") // an op the office dropped from the queue
        await { shows("Скрыть") }
        click("Скрыть")
        await { outbox.failedIds.value.isEmpty() }

        started.network(online = false)
        await { shows("Нет связи ·") }
        click("Повторить")
        click("Настройки")
        await { shows("Нет связи — досыл невозможен") }
    }

    /** Job 38: a tablet set in the settings to be another till's display shows the display screen. */
    @Test
    fun aTabletSetToBeAnotherTillsDisplayShowsTheDisplayScreen() {
        started.pair()
        started.start()
        await { shows("Настройки") }
        click("Настройки")
        await { shows("Экран гостя") }
        click("Этот планшет — экран гостя другой кассы")
        await { shows("Включить") }
        click("Включить")
        await { shows("Выберите кассу") }
        assertEquals(DisplayMode.DISPLAY, runBlocking { (started.graph.printerSettingsProvider.get() as PrinterSettings).settingFlow3.first() })
        assertTrue(!shows("Зал"))
    }
}
