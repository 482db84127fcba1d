package ru.bravevio.cashier

import app.UiDispatcherReset
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponent
import app.kassa.ConnectivityMonitor
import app.kassa.InstanceChoice
import app.kassa.PageLoader
import app.session.AppPreferences
import backoffice.BackOffice
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The program's start through its activity: the manifest's CashierApp and MainActivity (Robolectric.buildActivity),
 * the auth gate at its root, against the back-office replacement the graph's server setting points at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp") // a tablet screen: the keypad and the tabs fit
class MainActivityStartTest {
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<CashierApp>()
    private val graph = app.generatedComponent() as ApplicationComponent
    private val office = BackOffice(0, "123456").start()

    init {
        runBlocking { (graph.pageLoaderProvider.get() as PageLoader).resolveServer(InstanceChoice(emptyList(), office.baseUrl, null)) }
    }

    @After
    fun close() {
        activity?.pause()?.stop()?.destroy() // its composition leaves the test registry of Compose
        app.stopStartedWork()
        office.close()
        runCatching { runTest { } } // the cancelled calls' errors
    }

    /** The emulated network has internet and is validated, so the app talks to the back office. */
    private var activity: ActivityController<MainActivity>? = null

    private fun start() {
        network(online = true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun network(online: Boolean) {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
        (graph.connectivityMonitorProvider.get() as ConnectivityMonitor).updateNetworkState(null)
    }

    private fun await(text: String) {
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun storeKey(key: String) = runBlocking {
        val prefs = graph.appPreferencesProvider.get() as AppPreferences
        (graph.provider2.get() as DataStore<Preferences>).edit { it[prefs.deviceKeyPreference] = key }
    }

    @Test
    fun anUnpairedTillShowsTheLoginAndItsCodePairsIt() {
        start()
        await("Сгенерировать")
        "123456".forEach { compose.onNode(hasText(it.toString()) and hasClickAction()).performClick() }
        await("Зал")
    }

    /** The first screen, saved as a PNG (README: `target/first-screen.png`); drawn by Robolectric's native graphics. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theFirstScreenIsSavedAsAPicture() {
        start()
        await("Сгенерировать")
        val picture = java.io.File("target/first-screen.png")
        val view = activity!!.get().window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        picture.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(picture.length() > 0)
    }

    private fun pairedKey() = office.store.pair(buildJsonObject { put("code", JsonPrimitive("123456")) }).getValue("apiKey").jsonPrimitive.content

    @Test
    fun aPairedTillShowsTheMainScaffoldsTabs() {
        storeKey(pairedKey())
        start()
        listOf("Зал", "Заказы", "Смена", "Поставки", "Настройки").forEach { await(it) }
        await("Подписка приостановлена") // the office's billing notice (unpaid)
        network(online = false)
        await("Нет связи")
    }

    @Test
    fun aRevokedKeyShowsTheUnlinkedScreenWhoseRebindReturnsToTheLogin() {
        storeKey("revoked")
        start()
        await("Устройство отвязано")
        compose.onNodeWithText("Привязать заново").performClick()
        await("Сгенерировать")
    }

    @Test
    fun theUnlinkedScreensRetryGoesBackToTheTill() {
        storeKey("revoked")
        start()
        await("Устройство отвязано")
        storeKey(pairedKey()) // the office accepts the till again: after the retry no call is refused
        // A call of the app's own with the new key (the heartbeat, the sync) may take the till back before the retry.
        runCatching { compose.onNodeWithText("Повторить").performClick() }
        await("Зал")
    }
}
