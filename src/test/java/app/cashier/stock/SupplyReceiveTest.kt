package app.cashier.stock

import ru.bravevio.cashier.StartedApp
import app.UiDispatcherReset
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 31, receive a supply on a tablet: the started app's «Поставки» tab with the supplier store on (its «Магазин |
 * Поставки» switch to the supplies list), «Новая поставка» -> two lines (milk, and sugar whose emptied quantity is refused) ->
 * «Из кассы» refused without a shift -> «Внешняя» -> «Провести поставку»: the back office records the supply and its
 * stock rises and the route's list («Проведено») shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp")
class SupplyReceiveTest {
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val bed = StartedApp()
    private val office = bed.office

    @After
    fun close() = bed.close()

    private fun await(text: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun tab(text: String) = compose.onAllNodes(hasText(text) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

    /** A touch on the control, scrolled into view where it stands in a scrolling list. */
    private fun click(text: String) = compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }.performClick()

    /** The form's fields in order: supplier, comment, then each line's quantity and price. */
    private fun quantity(line: Int) = compose.onAllNodes(hasSetTextAction())[2 + 2 * line]

    @Test
    fun aTwoLineSupplyPaidExternallyIsRecordedAndStockRises() {
        bed.pair()
        bed.start()
        await("Поставки")
        tab("Поставки")[0].performClick()
        await("Магазин")
        tab("Поставки")[1].performClick() // the switch in the store screen, after the rail's tab
        await("Новая поставка")
        click("Новая поставка")
        await("Провести поставку")
        click("Выберите позицию")
        await("Молоко")
        compose.onAllNodesWithText("Молоко", substring = true).onLast().performClick()
        click("Добавить позицию")
        await("Выберите позицию")
        click("Выберите позицию")
        await("Сахар")
        compose.onAllNodesWithText("Сахар", substring = true).onLast().performClick()

        quantity(1).performTextClearance()
        await("Количество должно быть больше 0")
        compose.onNodeWithText("Провести поставку").assertIsNotEnabled()
        quantity(1).performTextInput("2")

        click("Из кассы")
        await("Нет открытой смены")
        compose.onNodeWithText("Провести поставку").assertIsNotEnabled()
        click("Внешняя")
        click("Провести поставку")
        await("1 поставка")

        val supply = office.store.supplies(null).single().jsonObject
        assertEquals("EXTERNAL", supply["paymentSource"]?.jsonPrimitive?.content)
        assertEquals(listOf(13.0, 7.0), listOf("milk", "sugar").map { id -> office.store.stock.single { it.id == id }.quantity })

    }
}
