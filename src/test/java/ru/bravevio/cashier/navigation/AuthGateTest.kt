/*
 * Tests AuthGateViewModel, which derives the gate state from the device key held in the bed's
 * preferences and from the rejection flag in bed.tokens. Tests change the key with storeDeviceKey,
 * cause a 401 with a raw call, or set the flag directly. awaitGate then lets the main looper run
 * until the gate reaches the expected state.
 */
package ru.bravevio.cashier.navigation

import android.os.Looper
import app.fiscal.receipt.AuthState
import app.kassa.ApiConfigHolder
import app.kassa.NetworkTestBed
import app.kassa.PageLoader
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The auth gate over the graph's pairing preferences and 401 flag, against the back-office replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds its own objects, not CashierApp's graph
class AuthGateTest {
    private val bed = NetworkTestBed()
    private val loader = PageLoader(bed.settings, bed.prefs, bed.client) // the app creates it at start: it aims calls at the chosen server
    private val gate = AuthGateViewModel(bed.prefs, bed.tokens)

    @After
    fun close() = bed.close()

    /**
     * Robolectric's main looper runs queued tasks only when it is idled, so this alternates idling
     * and short sleeps for up to 5 s and then asserts the final value.
     */
    private fun awaitGate(expected: AuthState) {
        val deadline = System.currentTimeMillis() + 5_000
        while (gate.gate.value != expected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(expected, gate.gate.value)
    }

    private fun shiftStatus(): Int {
        // A raw GET to the shift endpoint on the currently configured base URL, sent through
        // bed.calls, which supplies the key stored above.
        val request = Request.Builder().url(ApiConfigHolder.config.baseUrl + "/api/cashier/kassa/shift/").build()
        // use closes the response; only the HTTP status code is returned.
        return bed.calls.newCall(request).execute().use { it.code }
    }

    @Test
    fun aRevokedKeyShowsTheUnlinkedScreenUntilRetryAndUnpairReturnsToLogin() {
        // A fresh bed holds no key, so the gate starts on the login state.
        awaitGate(AuthState.Unauthorized)
        // Pairing with the code returns an apiKey; once it is stored, the gate becomes Authorized.
        val key = bed.office.store.pair(buildJsonObject { put("code", JsonPrimitive("123456")) })
            .getValue("apiKey").jsonPrimitive.content
        bed.storeDeviceKey(key)
        awaitGate(AuthState.Authorized)

        bed.storeDeviceKey("revoked") // the back office no longer knows the till's key
        // The back office answers the unknown key with 401, and that rejection moves the gate to
        // KeyRejected.
        assertEquals(401, shiftStatus())
        awaitGate(AuthState.KeyRejected)

        // retry brings back Authorized even though the stored key is still "revoked".
        gate.retry()
        awaitGate(AuthState.Authorized)

        gate.unpair()
        awaitGate(AuthState.Unauthorized)
        // unpair clears the pairing preferences, so the first value of pairingFlow is null.
        runBlocking { assertNull(bed.prefs.pairingFlow.first()) }
    }

    @Test
    fun aRejectionWithoutAnyKeyStaysOnTheLoginScreen() {
        // The rejection flag is raised with a key that is only spaces; the gate stays on login, so
        // a blank key counts as no key.
        bed.tokens.flag.value = true
        bed.storeDeviceKey("  ")
        awaitGate(AuthState.Unauthorized)
    }
}
