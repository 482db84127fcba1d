/*
 * Pairs a till from the login screen. A LoginViewModel is built over a NetworkTestBed's api, prefs
 * and a PageLoader, and the LoginScreen is drawn with it. Digits are clicked on the keypad and the
 * looper is run until the view model has handled them. A wrong code must leave the error on
 * screen, and the office's own code must store a device key that the office knows.
 */
package app.pairing

import app.UiDispatcherReset
import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.cashier.LoginScreen
import app.kassa.NetworkTestBed
import app.kassa.PageLoader
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import ru.bravevio.cashier.features.login.LoginViewModel

/** app/cashier/LoginScreen.kt's login screen (the auth gate draws app.pairing.LoginGate): the pairing code typed on its keypad pairs the till with the back office. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w800dp-h1280dp") // its own objects, not CashierApp's graph; a tablet screen
class LoginScreenTest {
    private val compose = createComposeRule()

    /** The test activity is not in the app's manifest: it is registered before the compose rule starts it. */
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    /**
     * The outer statement registers ComponentActivity with Robolectric's package manager, then
     * evaluates the compose rule inside it. In the reverse order the compose rule would try to
     * start an activity that is not registered yet.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<Application>()
                Shadows.shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(compose)

    private val bed = NetworkTestBed()
    private val loader = PageLoader(bed.settings, bed.prefs, bed.client)
    /**
     * The view model is given the same loader as its dependencies, so both use one resolved
     * server.
     */
    private val viewModel = LoginViewModel(ApplicationProvider.getApplicationContext(), AppDependencies(bed.api, bed.prefs, loader), loader)

    @After
    fun close() = bed.close()

    private fun type(code: String) {
        // Matching on the digit text and a click action picks the keypad key and not some other
        // text showing that digit. "654321" is six clicks.
        code.forEach { compose.onNode(hasText(it.toString()) and hasClickAction()).performClick() }
        // The loop waits until submission has finished and the code has been cleared. If the
        // deadline passes, it stops without failing and the assertions that follow decide the
        // test.
        val deadline = System.currentTimeMillis() + 10_000
        while ((viewModel.state.value.isSubmitting || viewModel.state.value.code.isNotEmpty()) && System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theCodeTypedOnTheKeypadPairsTheTill() {
        compose.setContent { LoginScreen(viewModel = viewModel) }
        type("654321")
        compose.onNodeWithText("Код привязки неверен или уже использован").assertExists()

        type(bed.office.pairingCode)
        // The first value of pairingFlow is the stored device key, so a device under that key in
        // the office's store proves the pairing.
        val key = runBlocking { bed.prefs.pairingFlow.first() } as String
        assertNotNull(bed.office.store.device(key))
    }
}
