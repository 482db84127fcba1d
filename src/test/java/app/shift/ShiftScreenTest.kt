package app.shift

import app.UiDispatcherReset
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import ru.bravevio.cashier.features.shift.ShiftViewModel
import app.cashier.ui3.CashierDialogs

/** The «Смена» tab (the main scaffold's CashierDialogs.ShowShiftScreen): the cashier types a name and opens the shift; the close asks to confirm, then prints the Z report and closes the shift. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShiftScreenTest {
    private val rule = createComposeRule()

    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<Application>()
                Shadows.shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(rule)

    @Test
    fun theCashierOpensAndClosesAShiftFromTheScreen() {
        val bed = ShiftTestBed()
        val vm = bed.viewModel()
        // The screen takes its view model from the store owner (its model argument is R8's dropped default).
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST") override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[ShiftViewModel::class.java]
        rule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { CashierDialogs.ShowShiftScreen(Modifier, null, currentComposer, 0) }
        }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("Анна")
        rule.onNodeWithText("Открыть смену").performClick()
        bed.await { vm.state.value.shift != null }
        assertEquals("Анна", bed.serverShift()!!.cashierName)
        rule.onNodeWithText("Закрыть смену").performScrollTo().performClick()
        rule.onNodeWithText("Закрыть смену?").assertExists()
        bed.online() // the close goes through the registrar: the Z report, then the shift closes on the server
        rule.onAllNodesWithText("Закрыть смену").onLast().performClick()
        bed.await { vm.form.value.zReport != null }
        assertNull(bed.serverShift())
        owner.viewModelStore.clear() // ends the view model's flows before the bed's database closes
        bed.close()
    }
}
