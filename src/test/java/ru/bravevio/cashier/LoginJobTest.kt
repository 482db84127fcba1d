/*
 * Drives MainActivity's login screen through Compose semantics. It taps keypad digits and the
 * server picker by their visible text, and waits for the texts that each step should bring up. It
 * then checks which office's store holds the device key the app saved. StartedApp supplies the
 * app, its graph and a back office whose pairing code is 123456; its close runs in @After.
 */
package ru.bravevio.cashier

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.UiDispatcherReset
import app.kassa.ApiConfigHolder
import app.kassa.PageLoader
import app.session.AppPreferences
import backoffice.BackOffice
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The login of an unpaired till, from MainActivity: the server chosen from the back office's list, the pairing code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp") // a tablet screen: the keypad fits
class LoginJobTest {
    /**
     * Order -2 places this rule outside the compose rule, so the UI dispatcher reset wraps the
     * whole Compose test.
     */
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val bed = StartedApp()

    @After
    fun close() = bed.close()

    /**
     * Waits up to 10 seconds. Each poll idles the Robolectric main looper first, so posted work
     * runs before the tree is searched. Matching is by substring, so a prefix such as a label's
     * start is enough.
     */
    private fun await(text: String) {
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
        }
    }

    /**
     * Only clickable nodes are matched, so the text of a label alone is not tapped. onNode needs
     * exactly one match and fails on zero or on several.
     */
    private fun tap(text: String) = compose.onNode(hasText(text, substring = true) and hasClickAction()).performClick()

    /**
     * Reads the first value of pairingFlow, which is the device key the app stored at pairing. The
     * cast to String fails when no key is stored.
     */
    private fun pairingKey() = runBlocking { (bed.graph.appPreferencesProvider.get() as AppPreferences).pairingFlow.first() } as String

    @Test
    fun aWrongCodeShowsTheErrorAndTheRightOneOpensTheMainScreen() {
        // The login screen is up once its generate button shows; taps before that would find no
        // keypad.
        bed.start()
        await("Сгенерировать")
        "654321".forEach { tap(it.toString()) }
        // 654321 is not the bed office's code (123456), so that office refuses it and the screen
        // shows the error.
        await("Код привязки неверен или уже использован")
        "123456".forEach { tap(it.toString()) }
        await("Зал")
        // The bed's office now knows the device by the key the app kept.
        assertNotNull(bed.office.store.device(pairingKey()))
    }

    @Test
    fun theServerChosenFromTheBackOfficesListIsTheOneThatPairsTheTill() {
        // The built-in server (the setting cashier.server) lists itself and one more at /select.
        BackOffice(URI(ApiConfigHolder.config.baseUrl).port, "654321").start().use { main ->
            main.servers += Triple("KZ", "Казахстан", "https://kz.cashier.example")
            // The till starts unpaired, pointed at the other office by its stored server address.
            val loader = bed.graph.pageLoaderProvider.get() as PageLoader
            // Loads the stored server address, which is the bed's office as set in StartedApp's
            // init, so the app starts pointed at it and not at the built-in server.
            runBlocking { loader.restoreSession(); loader.updateState() }
            bed.start()
            // Until another server is chosen, the label shows the bed office's address.
            await("Сервер: " + bed.office.baseUrl)
            tap("Сервер:")
            await("Казахстан")
            // Picking this entry of the main office's list points the app at that office, where
            // 654321 is the valid code.
            tap("Россия")
            await("Сервер: Россия")
            "654321".forEach { tap(it.toString()) }
            await("Зал")
            // The key is read after the main screen shows, so it is the key from the successful
            // pairing.
            val key = pairingKey()
            assertNotNull(main.store.device(key))
            // The bed's office never saw this key, so the pairing went only to the chosen server.
            assertNull(bed.office.store.device(key))
        }
    }
}
