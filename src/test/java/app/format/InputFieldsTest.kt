package app.format

import app.UiDispatcherReset
import app.payment.PaymentScreenKt
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.runners.model.Statement
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import java.math.BigDecimal

/**
 * Input rules of the shared fields: the amount field keeps typed digits raw and shows them grouped, the payment's amount
 * field keeps a typed decimal point; a chip row selects by value.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputFieldsTest {
    private val rule = createComposeRule()

    /** The test activity is not in the app's manifest: it is registered before the compose rule starts it. */
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<Application>()
                Shadows.shadowOf(context.packageManager)
                    .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(rule)

    @Test
    fun typedAmountIsStoredRawAndShownInGroups() {
        var amount by mutableStateOf("")
        rule.setContent {
            // As the shift screen calls it: label, placeholder, the grouping transformation; the
            // line, line counts and enabled left to their defaults.
            ComparisonUtils.textField(
                amount, { typed: String -> amount = typed }, null, "Сумма", "0", null, null, false, false, 0, 0, false,
                null, null, ThousandsSeparatorFormatter.INSTANCE, null, currentComposer, 0, 0, 0xF00,
            )
        }
        rule.onNode(hasSetTextAction()).performTextInput("12345")
        rule.waitForIdle()
        assertEquals("12345", amount)
        rule.onNode(hasSetTextAction()).assertTextEquals("Сумма", "12\u00a0345")
    }

    @Test
    fun thePaymentAmountTypedKeyByKeyKeepsItsDecimalPoint() {
        var amount by mutableStateOf(BigDecimal.ZERO)
        rule.setContent {
            // As the split payment calls it for a part; modifier and compact left to their defaults.
            PaymentScreenKt.amountField("Карта", amount, I2.c_2<Any?, Any?> { amount = it as BigDecimal }, null, false, currentComposer, 0, 0x18)
        }
        "12.5".forEach { rule.onNode(hasSetTextAction()).performTextInput(it.toString()) }
        rule.waitForIdle()
        assertEquals(BigDecimal("12.5"), amount)
        rule.onNode(hasSetTextAction()).assertTextEquals("Карта", "12.5")
    }

    @Test
    fun chipRowMarksTheSelectedValueAndReportsTheTappedOne() {
        var selected: Any? = null
        var tapped: Any? = "none"
        rule.setContent {
            // As the orders screen's status filter calls it: "Все" carries no value.
            ComparisonUtils.ChipRow(
                listOf(ChipItem(null, "Все", null), ChipItem("NEW", "Новые", "3")), selected,
                { value: Any? -> tapped = value }, null, null, currentComposer, 0, 0x18,
            )
        }
        rule.onNodeWithText("Все").assertIsSelected()
        rule.onNodeWithText("Новые · 3").assertIsNotSelected().performClick()
        assertEquals("NEW", tapped)
    }
}
