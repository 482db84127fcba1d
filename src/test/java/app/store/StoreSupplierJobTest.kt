package app.store

import ru.bravevio.cashier.StartedApp
import app.UiDispatcherReset
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.bravevio.cashier.MainActivity

/**
 * The supplier store through MainActivity: the «Поставки» tab's store lists the office's suppliers, one opens on its
 * catalogue, its goods go to the cart and are ordered, and the order is cancelled from «Мои заказы»; an order the
 * supplier has shipped is received from «Мои заказы».
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp")
class StoreSupplierJobTest {
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    /**
     * Effects resume on the main thread: the cart's count comes from OrderStore's IO scope, and with the rule's default
     * unconfined dispatcher its collector resumed on that IO thread, racing the frame on the main thread (the cart bar
     * then missed the count in about one run of four under load).
     */
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    private val bed = StartedApp()
    private val office = bed.office

    @After
    fun close() = bed.close()

    private fun await(text: String) = awaitNode(hasText(text, substring = true))

    private fun awaitNode(matcher: SemanticsMatcher) {
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
        }
    }

    private fun click(text: String) = compose.onAllNodesWithText(text)[0].performSemanticsAction(SemanticsActions.OnClick)

    @Suppress("UNCHECKED_CAST")
    private fun startPairedAndOnline() {
        bed.pair()
        bed.start()
    }

    @Test
    fun aSupplierOrderIsPlacedFromTheCatalogueAndCancelled() {
        startPairedAndOnline()
        await("Поставки")
        compose.onNodeWithText("Поставки").performClick()
        await("Закуп")
        await("Молочная ферма")
        await("Обжарщик")
        compose.onNode(hasClickAction() and hasAnyDescendant(hasText("Молочная ферма")), useUnmergedTree = true)
            .performSemanticsAction(SemanticsActions.OnClick)
        await("Сливки 33%")
        await("Минимальный заказ") // the supplier's terms, shown by the first commit's catalogue
        compose.onAllNodesWithText("В корзину")[1].performSemanticsAction(SemanticsActions.OnClick) // the cream, after the milk
        await("1 позиция")
        click("Перейти в корзину")
        await("Оформить заказ")
        // The supplier's minimum order is 3 000 ₽: eight cartons of cream (3 360 ₽) reach it.
        repeat(7) { click("+") }
        awaitNode(hasText("Оформить заказ") and isEnabled())
        click("Оформить заказ")
        await("Заказ оформлен")
        click("Готово")
        compose.onNodeWithContentDescription("Назад").performClick()
        await("Мои заказы")
        click("Мои заказы")
        await("Новый")
        compose.onNode(hasClickAction() and hasAnyDescendant(hasText("Молочная ферма")), useUnmergedTree = true)
            .performSemanticsAction(SemanticsActions.OnClick)
        await("Отменить заказ")
        click("Отменить заказ")
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); office.store.purchaseOrders("CANCELLED", "dairy", null).toString().contains("p-cream") }
    }

    @Test
    fun aShippedSupplierOrderIsReceived() {
        val order = office.store.createPurchaseOrder(buildJsonObject {
            put("clientRequestId", "order-1")
            put("supplierId", "dairy")
            putJsonArray("items") { addJsonObject { put("productId", "p-cream"); put("quantity", 8) } }
        }).getValue("id").jsonPrimitive.content
        office.store.shipPurchaseOrder(order)
        startPairedAndOnline()
        await("Поставки")
        compose.onNodeWithText("Поставки").performClick()
        await("Мои заказы")
        click("Мои заказы")
        await("Отгружен")
        compose.onNode(hasClickAction() and hasAnyDescendant(hasText("Молочная ферма")), useUnmergedTree = true)
            .performSemanticsAction(SemanticsActions.OnClick)
        await("Принять")
        click("Принять")
        await("Принято на склад")
        assertTrue(office.store.purchaseOrders("DELIVERED", "dairy", null).toString().contains(order))
    }
}
