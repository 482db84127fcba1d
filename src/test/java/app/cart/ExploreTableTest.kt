package app.cart

import ru.bravevio.cashier.StartedApp
import app.UiDispatcherReset
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class ExploreTableTest {
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    private val bed = StartedApp()
    private val office = bed.office

    @After
    fun close() = bed.close()

    private fun await(condition: () -> Boolean) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun explore() {
        office.store.waiterOrder("table-1", mapOf("borscht" to 1), "Анна")
        val key = bed.pair()
        office.store.openShift(office.store.device(key)!!, buildJsonObject { put("cashier_name", JsonPrimitive("Анна")) })
        bed.start()
        await { shown("Заказ №1") }
        compose.onNodeWithText("Заказ №1", substring = true).performClick()
        try { await { shown("Итого") } } catch (e: Throwable) { println("NO ITOGO") }
        shadowOf(Looper.getMainLooper()).idle()
        println("TREE\n" + compose.onRoot(useUnmergedTree = false).printToString())
    }
}
