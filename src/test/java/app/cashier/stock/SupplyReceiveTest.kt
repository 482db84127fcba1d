package app.cashier.stock

import ru.bravevio.cashier.StartedApp
import app.UiDispatcherReset
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 31, receive a supply: the started app's «Поставки» tab (the supplier store off, so it opens on the supplies list), «Новая» -> a new stock item ->
 * «Провести поставку» records the supply on the back office and lists it. (Buttons are pressed through their click action.)
 */
@RunWith(RobolectricTestRunner::class)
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

    private fun press(text: String, substring: Boolean = false) =
        compose.onNodeWithText(text, substring).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun aNewItemsSupplyIsRecordedAndListed() {
        bed.pair()
        // Without the supplier store the tab opens straight on the supplies list (no «Магазин» / «Поставки» switch).
        office.store.supplierStoreEnabled = false
        bed.start()
        await("Поставки")
        tab("Поставки").onFirst().performSemanticsAction(SemanticsActions.OnClick)
        await("Новая")
        press("Новая")
        await("Провести поставку")
        press("Выберите позицию")
        await("Новая позиция")
        press("Новая позиция", substring = true)
        await("Название")
        // The form's fields in order: supplier, comment, then the row's name.
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("Сахар")
        press("Провести поставку")
        await("1 приёмок")
        assertEquals(1, office.store.supplies(null).size)
    }
}
