package ru.bravevio.cashier

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponent
import app.kassa.InstanceChoice
import app.kassa.PageLoader
import app.session.AppPreferences
import backoffice.BackOffice
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The program's start through its activity: the manifest's CashierApp and MainActivity (Robolectric.buildActivity),
 * the auth gate at its root, against the back-office replacement the graph's server setting points at.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<CashierApp>()
    private val graph = app.generatedComponent() as ApplicationComponent
    private val office = BackOffice(0, "123456").start()

    init {
        runBlocking { (graph.pageLoaderProvider.get() as PageLoader).resolveServer(InstanceChoice(emptyList(), office.baseUrl, null)) }
    }

    @After
    fun close() = office.close()

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun await(text: String) {
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            runCatching { compose.onNodeWithText(text, substring = true).assertExists() }.isSuccess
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

    @Test
    fun aPairedTillShowsTheMainScaffoldsTabs() {
        storeKey(office.store.pair(buildJsonObject { put("code", JsonPrimitive("123456")) }).getValue("apiKey").jsonPrimitive.content)
        start()
        listOf("Зал", "Заказы", "Смена", "Поставки", "Настройки").forEach { await(it) }
    }

    @Test
    fun aRevokedKeyShowsTheUnlinkedScreenWhoseUnpairReturnsToTheLogin() {
        storeKey("revoked")
        start()
        await("Устройство отвязано")
        compose.onNodeWithText("Повторить").performClick()
        await("Устройство отвязано")
        compose.onNodeWithText("Привязать заново").performClick()
        await("Сгенерировать")
    }
}
