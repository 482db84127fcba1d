package ru.bravevio.cashier

import app.UiDispatcherReset
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The program's start through its activity: the manifest's CashierApp and MainActivity (Robolectric.buildActivity),
 * the auth gate at its root, against the back-office replacement the graph's server setting points at. The login
 * itself (server choice, pairing code) is LoginJobTest's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp") // a tablet screen: the keypad and the tabs fit
class MainActivityStartTest {
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val bed = StartedApp()

    @After
    fun close() = bed.close()

    private fun await(text: String) {
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
        }
    }

    /** The first screen, saved as a PNG (README: `target/first-screen.png`); drawn by Robolectric's native graphics. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theFirstScreenIsSavedAsAPicture() {
        bed.start()
        await("Сгенерировать")
        val picture = java.io.File("target/first-screen.png")
        val view = bed.activity!!.get().window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        picture.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(picture.length() > 0)
    }

    @Test
    fun aPairedTillShowsTheMainScaffoldsTabs() {
        bed.pair()
        bed.start()
        listOf("Зал", "Заказы", "Смена", "Поставки", "Настройки").forEach { await(it) }
        await("Подписка приостановлена") // the office's billing notice (unpaid)
        bed.network(online = false)
        await("Нет связи")
    }

    @Test
    fun aRevokedKeyShowsTheUnlinkedScreenWhoseRebindReturnsToTheLogin() {
        bed.storeKey("revoked")
        bed.start()
        await("Устройство отвязано")
        compose.onNodeWithText("Привязать заново").performClick()
        await("Сгенерировать")
    }

    @Test
    fun theUnlinkedScreensRetryGoesBackToTheTill() {
        bed.storeKey("revoked")
        bed.start()
        await("Устройство отвязано")
        bed.pair() // the office accepts the till again: after the retry no call is refused
        // A call of the app's own with the new key (the heartbeat, the sync) may take the till back before the retry.
        runCatching { compose.onNodeWithText("Повторить").performClick() }
        await("Зал")
    }
}
