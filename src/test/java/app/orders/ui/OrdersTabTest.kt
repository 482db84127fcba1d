package app.orders.ui

import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.UiDispatcherReset
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.bravevio.cashier.StartedApp

/**
 * Job 17, browse and search orders, on the first commit's orders screen (OrderScreens.OrdersScreen): the orders tab of
 * the started app lists the office's orders with their count and revenue, filters them by status and by a search, and
 * opens one; the revenue stays hidden when the device config hides it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h1200dp")
class OrdersTabTest {
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val bed = StartedApp()
    private val office = bed.office

    @After
    fun close() = bed.close()

    private fun shows(text: String) =
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun await(until: () -> Boolean) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        until()
    }

    /** Two orders, the second cancelled; the orders tab open. */
    private fun openOrders() {
        bed.pair()
        office.store.waiterOrder("table-1", mapOf("borscht" to 1), "Анна")
        office.store.waiterOrder("table-2", mapOf("tea" to 2), "Анна")
        office.store.cancelOrder(office.store.orders.first { it.tableId == "table-2" }.id)
        bed.start()
        await { shows("Заказы") }
        compose.onAllNodesWithText("Заказы").onFirst().performClick()
        await { shows("#1") && shows("#2") }
    }

    @Test
    fun theOrdersTabListsCountsFiltersSearchesAndOpensTheOrders() {
        openOrders()
        // Both orders are counted, then the revenue follows.
        await { shows("2 заказа · ") }

        compose.onNode(hasText("Отменён") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        await { !shows("#1") && shows("#2") }

        compose.onNodeWithText("Все").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("борщ")
        await { shows("#1") && !shows("#2") }

        compose.onNodeWithText("#1").performClick()
        await { shows("Борщ") && shows("Итого") }
    }

    /** The wide layout: the orders are collapsed rows, the chosen one's card shows beside them. */
    @Test
    @Config(qualifiers = "w1000dp-h800dp")
    fun theWideLayoutShowsTheChosenOrdersCard() {
        openOrders()
        compose.onAllNodesWithText("#1").onFirst().performClick()
        await { shows("Заказ #1") && shows("Состав") && shows("Борщ") }
    }

    @Test
    fun theDeviceConfigHidesTheRevenue() {
        office.store.hideRevenue = true
        openOrders()
        await { shows("2 заказа") && (bed.graph.deviceConfigStoreProvider.get() as ru.bravevio.cashier.features.store.DeviceConfigStore).fiscalOnly.value } // the config that hides it
        compose.waitForIdle()
        assertFalse(shows("2 заказа · "))
    }
}
