package ru.bravevio.cashier

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The manifest's CashierApp against a back-office stand-in whose address the graph's server setting holds, and its
 * MainActivity started as a person starts it: the screen tests' common set-up. [close] goes in the test's @After.
 */
class StartedApp {
    val app = ApplicationProvider.getApplicationContext<CashierApp>()
    val graph = app.generatedComponent() as ApplicationComponent
    val office = BackOffice(0, "123456").start()
    var activity: ActivityController<MainActivity>? = null

    init {
        runBlocking { (graph.pageLoaderProvider.get() as PageLoader).resolveServer(InstanceChoice(emptyList(), office.baseUrl, null)) }
    }

    /** Pairs with the office's code and keeps the device key, as the login does; returns the key. */
    fun pair(): String {
        val key = office.store.pair(buildJsonObject { put("code", JsonPrimitive("123456")) }).getValue("apiKey").jsonPrimitive.content
        storeKey(key)
        return key
    }

    @Suppress("UNCHECKED_CAST")
    fun storeKey(key: String) = runBlocking {
        val prefs = graph.appPreferencesProvider.get() as AppPreferences
        (graph.provider2.get() as DataStore<Preferences>).edit { it[prefs.deviceKeyPreference] = key }
    }

    /** The emulated network: online has internet and is validated, so the app talks to the back office. */
    fun network(online: Boolean) {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
        (graph.connectivityMonitorProvider.get() as ConnectivityMonitor).updateNetworkState(null)
    }

    /** Online, MainActivity created, started and resumed. */
    fun start() {
        network(online = true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** The activity goes down with its composition, the app's started work ends, the office closes. */
    fun close() {
        activity?.pause()?.stop()?.destroy()
        app.stopStartedWork()
        office.close()
        runCatching { runTest { } } // the cancelled calls' errors
    }
}
