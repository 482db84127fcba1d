package app.cashier.ui2

import app.UiDispatcherReset
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.fiscal.shift.MenuBoardUiState
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import ru.bravevio.cashier.features.settings.MenuBoardViewModel
import ru.bravevio.cashier.features.settings.SettingsTestBed

/** Settings → «Меню на экране»: the board edited on the screen and saved to the back-office replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the test builds its own objects, not CashierApp's graph
class MenuBoardScreenTest {
    private val compose = createComposeRule()

    /** The test activity is not in the app's manifest: it is registered before the compose rule starts it. */
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<Application>()
                Shadows.shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                // Coroutines that earlier test classes left running (a Room flow on a closed database) report their
                // failures to the next test scope that starts: they are not this test's, so a throwaway scope takes them.
                runCatching { runTest { } }
                base.evaluate()
            }
        }
    }.around(compose)

    private val bed = SettingsTestBed()

    @After
    fun close() = bed.close()

    @Test
    fun aBoardEditedOnTheScreenIsSavedToTheBackOffice() {
        val model = MenuBoardViewModel(bed.api, bed.deviceConfig, bed.menu)
        compose.setContent { MenuBoardScreen(model) }
        bed.await("config loaded") { (model.state.value as MenuBoardUiState).available }
        compose.onNodeWithText("+5").performClick()
        compose.onNodeWithText("Напитки").performScrollTo().performClick()
        compose.onNodeWithText("Сохранить").performScrollTo().performClick()
        bed.await("saved") { !(model.state.value as MenuBoardUiState).isDirty }

        val saved = bed.office.store.menuBoard
        assertEquals(20, saved["rotateSec"]!!.jsonPrimitive.int)
        assertEquals(listOf("drinks"), saved["categoryIds"]!!.jsonArray.map { it.jsonPrimitive.content })
        assertEquals(20, bed.deviceConfig.menuBoardConfig.value!!.rotateSec)
    }
}
