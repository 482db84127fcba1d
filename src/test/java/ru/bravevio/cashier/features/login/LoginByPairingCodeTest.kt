/*
 * Drives the login view model one digit at a time against a network test bed. A correct six-digit
 * pairing code must store a key that the back office knows as a device; a wrong code must leave an
 * error and no key. The model is built over the bed's API and preferences plus a page loader on
 * the bed's settings and client. Every entry goes through enter, which runs the main looper until
 * submission settles.
 */
package ru.bravevio.cashier.features.login

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.cashier.LoginUiState
import app.kassa.NetworkTestBed
import app.kassa.PageLoader
import app.pairing.AppDependencies
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Pairing by code through the login view model, as the graph joins it (cases 0-14, 51), against the back office. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the test builds its own objects, not CashierApp's graph
class LoginByPairingCodeTest {
    private val bed = NetworkTestBed()
    private val loader = PageLoader(bed.settings, bed.prefs, bed.client)
    private val viewModel = LoginViewModel(ApplicationProvider.getApplicationContext(), AppDependencies(bed.api, bed.prefs, loader), loader)

    @After
    fun close() = bed.close()

    /**
     * Appends each character as a digit, then for up to 10 000 ms idles Robolectric's main looper
     * so posted work runs. It returns the state once submission has stopped and the code is
     * cleared, or whatever the state is when the deadline passes.
     */
    private fun enter(code: String): LoginUiState {
        code.forEach(viewModel::appendDigit)
        val deadline = System.currentTimeMillis() + 10_000
        while ((viewModel.state.value.isSubmitting || viewModel.state.value.code.isNotEmpty()) &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.state.value
    }

    @Test
    fun theSixthDigitPairsTheTillAndKeepsItsKey() {
        val state = enter("123456")
        assertEquals("", state.code)
        assertNull(state.errorMessage)
        // The first value of the pairing flow is the stored key, and the office must hold a device
        // under that key.
        val key = runBlocking { bed.prefs.pairingFlow.first() }
        assertNotNull(bed.office.store.device(key as String))
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndKeepsNothing() {
        val state = enter("654321")
        assertNotNull(state.errorMessage)
        // A refused code must leave the pairing flow empty.
        assertNull(runBlocking { bed.prefs.pairingFlow.first() })
    }
}
