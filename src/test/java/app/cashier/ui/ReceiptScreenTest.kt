package app.cashier.ui

import app.UiDispatcherReset
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.display.CustomerDisplayState
import app.display.DisplayBrand
import app.display.DisplayLine
import app.display.DisplayStage
import kotlinx.coroutines.test.runTest
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config

/** The customer's receipt (ReceiptComposables) through a payment: the discounted order being paid, then paid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptScreenTest {
    private val compose = createComposeRule()

    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<Application>()
                Shadows.shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                // Failures that earlier test classes' leftover coroutines report go to a throwaway test scope, not this one.
                runCatching { runTest { } }
                base.evaluate()
            }
        }
    }.around(compose)

    @Test
    fun aDiscountedOrderIsShownBeingPaidThenPaid() {
        val line = DisplayLine("Чай чёрный", 2.0, 15000, 30000, 0, emptyList<String>())
        val paying = CustomerDisplayState(DisplayStage.PAYING, listOf(line), 30000, 3000, 27000, "Стол 4", "cash", null, null)
        val state = mutableStateOf(paying)
        // Frames by hand: with the clock advancing by itself, Compose did not get idle after some other tests in one JVM.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            ReceiptComposables.Receipt(state.value, DisplayBrand("Кафе", null), null, null, true, currentComposer, 0, 28)
        }
        // The discount rows under the lines, the amount due with its label, and the payment method.
        compose.onNode(hasText("Скидка") and hasText(ReceiptComposables.formatMoney(-3000))).assertExists()
        compose.onNode(hasText("К оплате") and hasText(ReceiptComposables.formatMoney(27000))).assertExists()
        compose.onNodeWithText("Наличные").assertExists()

        state.value = CustomerDisplayState(DisplayStage.PAID, listOf(line), 30000, 3000, 27000, "Стол 4", "cash", null, null)
        compose.mainClock.advanceTimeByFrame()
        compose.onNodeWithText("Спасибо! Ждём вас снова").assertExists()
        compose.onNode(hasText("Оплачено · Наличные") and hasText(ReceiptComposables.formatMoney(27000))).assertExists()
    }
}
