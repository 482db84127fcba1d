package app.tables

import app.UiDispatcherReset
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.cashier.ui4.HomeScreen
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import ru.bravevio.cashier.features.hall.HallViewModel

/** The hall tab (the main scaffold's HomeScreen) with the shift closed leads to the shift tab (its tables, added and removed: TableOrderJobTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HallScreenTest {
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

    private val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }

    /** The scaffold passes no view model: the screen takes it from the store owner. */
    private fun show(vm: HallViewModel, onGoToShift: () -> Unit) {
        ViewModelProvider(owner.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST") override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[HallViewModel::class.java]
        rule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { HomeScreen(Modifier, onGoToShift, {}, null) }
        }
    }

    @Test
    fun withTheShiftClosedTheHallLeadsToTheShiftTab() {
        val bed = HallTestBed()
        val vm = bed.hallViewModel()
        runBlocking { vm.shiftStore.refresh() } // no shift is open on the back office
        var toShift = false
        show(vm) { toShift = true }
        rule.onNodeWithText("Перейти к смене").performClick()
        assertTrue(toShift)
        owner.viewModelStore.clear() // ends the view model's flows (on the main looper later tests share)
        bed.close()
    }
}
