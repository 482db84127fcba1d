package app.cashier.ops

import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertWidthIsAtLeast
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import app.UiDispatcherReset
import app.fiscal.CashierRepository
import devices.FiscalRegistrar
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.bravevio.cashier.StartedApp

/**
 * The supplies tab's write-off and till-expense jobs, from MainActivity through the first commit's supplies route
 * (SuppliesComposables.suppliesRoute, its «Закуп» header): job 32 «Списать товар» records the write-off at the
 * back-office replacement and the shift's list shows it; job 33 «Расход» records the expense there, asks first
 * whether the drawer may go below zero when it holds too little, and pays it out on the registrar stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp") // landscape: the shift's lists stand beside the supplies (OrderCardPanes' two columns)
class SuppliesRouteJobsTest {
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    @get:Rule // effects resume on the main thread: with the rule's unconfined default the expense's answer came back on an OkHttp thread and its shortage question was not shown
    val compose = createEmptyComposeRule(kotlinx.coroutines.test.StandardTestDispatcher())

    private val bed = StartedApp()
    private val office = bed.office
    private var key = ""
    private val registrar = FiscalRegistrar(0, printMillis = 0).start()

    @After
    fun close() {
        bed.close()
        registrar.stop()
    }

    /** The registrar stand-in's answer to a command with these fields. */
    private fun registrarSays(command: String, fields: String = ""): JsonObject {
        val connection = URL("http://127.0.0.1:${registrar.port}/api/$command").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        val formCode = command.replace(Regex("([a-z])([A-Z])"), "$1_$2").uppercase()
        connection.outputStream.use { it.write("{\"formCode\":\"$formCode\"$fields}".toByteArray()) }
        return Json.parseToJsonElement(connection.inputStream.readBytes().decodeToString()).jsonObject
    }

    private fun await(text: String) = compose.waitUntil(15_000) {
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun await(condition: () -> Boolean) = compose.waitUntil(15_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun tab(text: String) = compose.onAllNodes(hasText(text) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

    /** The last control with the text (a dialog's over the screen's), scrolled into view, touched. */
    private fun click(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring).onLast().also { runCatching { it.performScrollTo() } }.performClick()

    /** A paired till with an open shift on the supplies list of its «Поставки» tab. */
    private fun openSupplies() {
        key = bed.pair()
        office.store.openShift(office.store.device(key)!!, buildJsonObject {
            put("cashier_name", JsonPrimitive("Анна")); put("opening_cash", JsonPrimitive("200"))
        })
        bed.start()
        await("Поставки")
        tab("Поставки")[0].performClick()
        await("Магазин")
        tab("Поставки")[1].performClick() // the store screen's switch to the supplies (after the rail's tab)
        await("Закуп")
    }

    @Test
    fun stockIsWrittenOffAndTheShiftListShowsIt() {
        openSupplies()
        click("Списать товар")
        await("Что списываем")
        compose.onNode(hasSetTextAction() and hasAnyDescendant(hasText("Комментарий")), useUnmergedTree = true).assertWidthIsAtLeast(200.dp) // its hint reads on a line
        click("Выберите позицию")
        await("Молоко")
        click("Молоко · л")
        click("Списать")

        await { office.store.writeOffs()["items"]!!.jsonArray.isNotEmpty() }
        val writeOff = office.store.writeOffs()["items"]!!.jsonArray.single().jsonObject
        assertEquals("SPOILAGE", writeOff["reason"]!!.jsonPrimitive.content)
        assertEquals(11.0, office.store.stock.single { it.id == "milk" }.quantity, 0.0)
        await("Списано за смену")
    }

    @Test
    fun aTillExpenseAboveTheCashIsConfirmedRecordedAndPaidOutOnTheRegistrar() {
        office.store.fiscal = buildJsonObject { put("provider", JsonPrimitive("fiscat")) }
        runBlocking { (bed.graph.cashierRepositoryProvider.get() as CashierRepository).check(FiscalDeviceProfile("127.0.0.1", registrar.port), true) }
        registrarSays("openShift")
        registrarSays("addCash", ",\"addAmount\":100000")
        openSupplies()
        click("Расход")
        await("Внести расход")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Такси")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("350")
        click("Внести расход · ", substring = true)
        await("Вывести кассу в минус") // 200 ₽ in the drawer: the form asks before paying 350 ₽
        click("Вывести кассу в минус")
        click("Внести расход · ", substring = true)

        val device = office.store.device(key)!!
        await { (office.store.expenses(device)["total"] as JsonPrimitive).long == 35_000L }
        await { registrarSays("getShiftCashReport")["data"]!!.jsonObject["totalCash"]!!.jsonPrimitive.long == 100_000L - 35_000L }
        await("Расходы за смену")
        tab("Магазин")[0].performClick() // the screen still answers after the side lists filled
        await("Молочная ферма")
    }
}
