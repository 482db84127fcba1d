package app.cashier.ui2

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertWidthIsAtLeast
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.unit.dp
import app.UiDispatcherReset
import app.display.DisplayMode
import app.fiscal.shift.PrinterTransport
import app.print.PrinterCodePage
import app.sync.OutboxSync
import app.shift.ShiftStore
import app.shift.ShiftSync
import devices.FiscalRegistrar
import devices.LanPrinter
import java.io.File
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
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
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.settings.PrinterSettings
import ru.bravevio.cashier.features.settings.savePrinterProfile
import ru.bravevio.cashier.features.store.DeviceConfigStore

/** The settings tab's first-commit sheet, from MainActivity: the registrar panel, the guest screen, the printer dialog. */
@RunWith(RobolectricTestRunner::class)
class SettingsSheetJobsTest {
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val started = StartedApp()
    private val registrar = FiscalRegistrar(0, printMillis = 0).start()

    @After
    fun close() {
        started.close()
        registrar.stop()
    }

    private fun showsExactly(text: String) = runCatching { compose.onNodeWithText(text).assertExists() }.isSuccess

    private fun shows(text: String) = runCatching { compose.onNodeWithText(text, substring = true).assertExists() }.isSuccess

    private fun await(until: () -> Boolean) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        until()
    }

    /** Clicks the enabled control that reads [text] (the one in a dialog when the screen under it has one too). */
    private fun click(text: String) {
        val node = compose.onAllNodes(hasText(text) and isEnabled()).onLast()
        runCatching { node.performScrollTo() }
        node.performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasAnyDescendant(hasText(label)), useUnmergedTree = true)

    private fun openSettings() {
        started.pair()
        started.start()
        await { shows("Настройки") }
        compose.onAllNodesWithText("Настройки").onFirst().performClick()
        await { shows("Экран гостя") }
    }

    /** The registrar stand-in's answer to a command. */
    private fun registrarSays(command: String): JsonObject {
        val connection = URL("http://127.0.0.1:${registrar.port}/api/$command").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        val formCode = command.replace(Regex("([a-z])([A-Z])"), "$1_$2").uppercase()
        connection.outputStream.use { it.write("{\"formCode\":\"$formCode\"}".toByteArray()) }
        return Json.parseToJsonElement(connection.inputStream.readBytes().decodeToString()).jsonObject
    }

    private fun shiftOpenOnRegistrar() = registrarSays("deviceStatus")["data"]?.jsonObject?.get("shiftStatus")?.jsonPrimitive?.content == "true"

    private fun registrarCash() = registrarSays("getShiftCashReport")["data"]?.jsonObject?.get("totalCash")?.jsonPrimitive?.long

    /** The registrar's address checked against the stand-in and its shift opened from the panel (the till's shift open with 500). */
    private fun registrarShiftOpenedFromThePanel() {
        started.office.store.fiscal = JsonObject(mapOf("provider" to JsonPrimitive("fiscat")))
        openSettings()
        runBlocking {
            (started.graph.deviceConfigStoreProvider.get() as DeviceConfigStore).refreshDeviceConfig()
            (started.graph.shiftStoreProvider.get() as ShiftStore).openShift("Анна", BigDecimal("500.00"))
        }
        await { shows("Фискальный регистратор") }
        field("Адрес ФР").performTextReplacement("127.0.0.1:${registrar.port}")
        click("Проверить")
        await { shows("stand-in") && shows("Смена ФР закрыта") }

        click("Открыть смену ФР")
        await { shiftOpenOnRegistrar() }
        await { showsExactly("Смена ФР открыта") }
        await { !shows("Смена ФР не открыта") }
    }

    /** Jobs 23, 22, 21: the registrar's address checked against the stand-in, its shift opened, the float deposited, the shift closed. */
    @Test
    fun theRegistrarIsCheckedItsShiftOpenedTheFloatDepositedAndTheShiftClosed() {
        registrarShiftOpenedFromThePanel()
        val before = await2 { registrarCash() }
        click("Внести размен на ФР")
        await { registrarCash() == before + 500_00 }

        click("Закрыть смену ФР")
        click("Закрыть смену")
        await { registrarSays("deviceStatus")["data"]?.jsonObject?.get("shiftStatus")?.jsonPrimitive?.content == "false" }
        await { shows("Смена ФР закрыта.") }
        await { showsExactly("Смена ФР закрыта") }
    }

    /** Job 22: a close the registrar left unanswered (a deposit it never answered for) is forced by hand. */
    @Test
    fun aCloseTheRegistrarLeftUnansweredIsForced() {
        registrarShiftOpenedFromThePanel()
        registrar.unanswered = setOf("addCash", "getFDByExternalID")
        click("Внести размен на ФР")
        await { shows("не подтверждено") }
        click("Закрыть смену ФР")
        click("Закрыть смену")
        await { shows("Закрыть смену принудительно?") }
        assertTrue(shiftOpenOnRegistrar())

        registrar.unanswered = emptySet()
        click("Закрыть принудительно")
        await { !shiftOpenOnRegistrar() }
        await { showsExactly("Смена ФР закрыта") }
    }

    /** Job 21: a cash-out the registrar never received is checked against its cash report, then taken out again. */
    @Test
    fun aCashOutTheRegistrarNeverReceivedIsCheckedAndTakenOutAgain() {
        registrarShiftOpenedFromThePanel()
        val before = await2 { registrarCash() }
        registrar.unanswered = setOf("removeCash")
        (started.graph.shiftSyncProvider.get() as ShiftSync).registerCashOut("Поставка", 200_00)
        await { shows("Сверить") }

        registrar.unanswered = emptySet()
        click("Сверить")
        await { shows("Изъять снова") }
        assertEquals(before, registrarCash())
        click("Изъять снова")
        await { registrarCash() == before - 200_00 }
    }

    /** Job 21: «Перепроверить» of a cash-out the registrar never answered reads the registrar's status again at once. */
    @Test
    fun anUnansweredCashOutIsRecheckedAgainstTheRegistrar() {
        registrarShiftOpenedFromThePanel()
        registrar.unanswered = setOf("removeCash")
        (started.graph.shiftSyncProvider.get() as ShiftSync).registerCashOut("Поставка", 200_00)
        await { shows("Перепроверить") }
        registrarSays("closeShift") // closed on the registrar itself: only a fresh status shows it
        click("Перепроверить")
        await { showsExactly("Смена ФР закрыта") }
    }

    /** Jobs 37, 38: the customer-display mode is chosen; this tablet as another till's display asks first. */
    @Test
    fun theGuestScreenModeIsChosen() {
        openSettings()
        val settings = started.graph.printerSettingsProvider.get() as PrinterSettings
        fun mode() = runBlocking { settings.settingFlow3.first() }
        click("Транслировать на второй планшет")
        await { mode() == DisplayMode.BROADCAST }

        click("Этот планшет — экран гостя другой кассы")
        await { shows("Включить") }
        assertEquals(DisplayMode.BROADCAST, mode())
        click("Включить")
        await { mode() == DisplayMode.DISPLAY }
    }

    /** Job 39: the name printed on the receipt is typed in its field (wide enough for its hint to read on a line) and kept. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun theNameOnTheReceiptIsTypedAndKept() {
        openSettings()
        val name = compose.onNode(hasSetTextAction() and hasAnyDescendant(hasText("Например, Иван")), useUnmergedTree = true)
        name.assertWidthIsAtLeast(200.dp)
        name.performTextReplacement("Анна")
        val settings = started.graph.printerSettingsProvider.get() as PrinterSettings
        await { runBlocking { settings.settingFlow0.first() } == "Анна" }
    }

    /** Jobs 35, 26: the printer dialog creates a menu section in the back office, prints as an image and keeps its options. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun thePrinterDialogCreatesASectionAndItsOptionsAreUsedAndSaved() {
        val printed = Files.createTempDirectory("printer").toFile()
        val printer = LanPrinter(0, printed).start()
        val settings = started.graph.printerSettingsProvider.get() as PrinterSettings
        runBlocking {
            settings.savePrinterProfile(PrinterProfile("p1", "Бар", "127.0.0.1", printer.port, PrinterTransport.LAN, emptyList<String>(),
                true, false, false, 32, PrinterCodePage.CP866, null, null, false, false, false, false, true))
        }
        openSettings()
        await { shows("Бар") } // the stored printer's card (read after the sheet's titles), whose «Изменить» comes next
        click("Изменить")
        await { shows("Разделы меню") }

        field("Новый раздел").assertWidthIsAtLeast(120.dp).performTextReplacement("Кальянная") // beside «Создать», wide enough to read
        click("Создать")
        await { started.office.store.sections.any { it.name == "Кальянная" } }

        click("Показать дополнительное")
        click("Печатать картинкой")
        click("Открывать денежный ящик")
        click("Напечатать тест сейчас")
        await { printed.listFiles()?.any { isRaster(it) } == true }
        click("Сохранить")
        val saved = await2 { runBlocking { settings.profiles.first() }.singleOrNull()?.takeIf { it.printAsImage } }
        assertTrue(saved.openCashDrawer)
        assertTrue(saved.sectionNames.contains("Кальянная"))
        printer.stop()
    }

    /** Job 26: a printer made the one the order's «Печать» button prints on, then removed. */
    @Test
    fun aPrinterIsMadeTheButtonsPrinterAndRemoved() {
        val settings = started.graph.printerSettingsProvider.get() as PrinterSettings
        runBlocking {
            for (id in listOf("p1", "p2")) settings.savePrinterProfile(PrinterProfile(id, id, "127.0.0.1", 9100, PrinterTransport.LAN,
                emptyList<String>(), true, false, false, 32, PrinterCodePage.CP866, null, null, false, false, false, false, true))
        }
        openSettings()
        await { shows("Печать по кнопке") } // the stored printers' cards, read after the sheet's titles
        click("Печать по кнопке") // the first printer prints by the button until another is chosen
        await { runBlocking { settings.settingFlow6.first() } == "p2" }
        await { ShadowToast.getTextOfLatestToast() == "Ручная печать — на этот принтер" }
        click("Удалить")
        await { runBlocking { settings.profiles.first() }.map { it.id } == listOf("p1") }
    }

    /** Job 30: an operation held offline is taken out of the queue by hand, so it never reaches the office. */
    @Test
    fun aQueuedOperationIsRemovedByHand() {
        openSettings()
        started.network(online = false)
        val outbox = started.graph.outboxSyncProvider.get() as OutboxSync
        runBlocking { outbox.enqueueCancelOrder("order-1", "table-1", emptyList()) }
        await { showsExactly("Убрать") }
        click("Убрать")
        await { shows("Убрать из очереди?") }
        click("Убрать")
        await { ShadowToast.getTextOfLatestToast() == "Убрано из очереди: 1 операц. — на сервер они не попадут" }
        assertEquals(0, outbox.pendingCount.value)
    }

    /** Job 36: «Меню на ТВ» — the board's rotation and categories are set and saved to the back office. */
    @Test
    fun theMenuBoardIsConfigured() {
        openSettings()
        await { shows("Напитки") }
        click("+")
        click("Напитки")
        click("Сохранить")
        await { started.office.store.menuBoard["rotateSec"]?.jsonPrimitive?.content == "20" }
        assertEquals(listOf("drinks"), started.office.store.menuBoard["categoryIds"]!!.jsonArray.map { it.jsonPrimitive.content })
    }

    /** GS v 0: the raster image command, what a printer that prints as an image receives. */
    private fun isRaster(file: File) = file.readBytes().let { bytes ->
        (0 until bytes.size - 2).any { bytes[it] == 0x1D.toByte() && bytes[it + 1] == 0x76.toByte() && bytes[it + 2] == 0x30.toByte() }
    }

    private fun <T : Any> await2(read: () -> T?): T {
        var value: T? = null
        await { value = read(); value != null }
        return value!!
    }
}
