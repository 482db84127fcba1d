/*
 * Checks that FiscalNoticeViewModel, taken from CashierApp's Hilt graph, flags a registrar shift
 * that is open while the till's shift is closed. The test pairs the graph with a BackOffice,
 * points it at that server, stores the device key and refreshes the config and the till's shift.
 * It then checks a FiscalRegistrar and opens a shift on it. The view model is built through the
 * generated view-model component, its strips flow is collected, and the main looper is polled
 * until strips appear.
 */
package ru.bravevio.cashier.navigation

import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponent
import app.di.EnsureScheduledContinuation
import app.di.ViewModelComponentBuilderImpl
import app.di.ViewModelMapImpl
import app.fiscal.CashierRepository
import app.fiscal.FiscalIntentHandler
import app.fiscal.FiscalShiftContext
import app.fiscal.RestartPolicy
import app.fiscal.receipt.FiscalStrip
import app.fiscal.receipt.FiscalStripKind
import app.kassa.InstanceChoice
import app.kassa.PageLoader
import app.session.AppPreferences
import app.shift.ShiftStore
import backoffice.BackOffice
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import devices.FiscalRegistrar
import javax.inject.Provider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bravevio.cashier.CashierApp
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile
import ru.bravevio.cashier.features.store.DeviceConfigStore
import ru.bravevio.cashier.stopStartedWork

/**
 * The urgent fiscal strips (FiscalNoticeViewModel as CashierApp's graph hands it out; this version's main scaffold
 * shows no strips), on the back-office and registrar stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class FiscalNoticeViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<CashierApp>()
    private val graph = app.generatedComponent() as ApplicationComponent
    /**
     * Both servers are started on port 0; the test reads their actual address from baseUrl and
     * port.
     */
    private val office = BackOffice(0, "123456").start()
    private val registrar = FiscalRegistrar(0, printMillis = 0).start()

    @After
    fun close() {
        // Work the app's graph started is stopped before the servers it talks to are closed.
        app.stopStartedWork()
        office.close()
        registrar.stop()
        runCatching { runTest { } }
    }

    @Test
    fun aRegistrarShiftLeftOpenAfterTheTillsShiftClosedIsFlagged() {
        // The pairing code sent here is the string the BackOffice was created with; the reply's
        // apiKey becomes the device key.
        val key = office.store.pair(buildJsonObject { put("code", JsonPrimitive("123456")) }).getValue("apiKey").jsonPrimitive.content
        // A fiscal provider on the back office side, returned with the device config.
        office.store.fiscal = buildJsonObject { put("provider", JsonPrimitive("fiscat")) }
        runBlocking {
            (graph.pageLoaderProvider.get() as PageLoader).resolveServer(InstanceChoice(emptyList(), office.baseUrl, null))
            val prefs = graph.appPreferencesProvider.get() as AppPreferences
            @Suppress("UNCHECKED_CAST")
            (graph.provider2.get() as DataStore<Preferences>).edit { it[prefs.deviceKeyPreference] = key }
            (graph.deviceConfigStoreProvider.get() as DeviceConfigStore).refreshDeviceConfig()
            (graph.shiftStoreProvider.get() as ShiftStore).refresh() // the till's shift: closed
            val registrarRepository = graph.cashierRepositoryProvider.get() as CashierRepository
            // Connects the graph's repository to the registrar at its local port.
            registrarRepository.check(FiscalDeviceProfile("127.0.0.1", registrar.port), true)
            (graph.fiscalIntentHandlerProvider.get() as FiscalIntentHandler).openShift(RestartPolicy.KEEP, FiscalShiftContext("s1", "Анна", null))
            registrarRepository.getFreshResult(0) // the registrar's status as the till reads it again
        }
        // Builds the view-model map the way Hilt would for a screen, with an empty
        // SavedStateHandle and its own retained lifecycle.
        val models = ViewModelComponentBuilderImpl(graph, EnsureScheduledContinuation(graph, null))
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build() as ViewModelMapImpl
        val notices = (models.hiltViewModelMap[FiscalNoticeViewModel::class.java] as Provider<*>).get() as FiscalNoticeViewModel
        // A collector keeps strips running; viewModelScope is cancelled at the end of the test.
        notices.viewModelScope.launch { notices.strips.collect { } }

        val end = System.currentTimeMillis() + 20_000
        var strips: List<*> = emptyList<Any>()
        // Polls for up to 20 s, idling the main looper where the view model works, until any strip
        // shows.
        while (strips.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            strips = notices.strips.value as List<*>
            Thread.sleep(20)
        }
        // Exactly one strip, and of the SHIFT_NOT_CLOSED kind.
        assertEquals(listOf(FiscalStripKind.SHIFT_NOT_CLOSED), strips.map { (it as FiscalStrip).kind })
        notices.viewModelScope.cancel()
    }
}
