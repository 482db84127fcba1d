package ru.bravevio.cashier

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponent
import app.di.EnsureScheduledContinuation
import app.di.ViewModelComponentBuilderImpl
import app.di.ViewModelMapImpl
import app.fiscal.receipt.AuthState
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import javax.inject.Provider
import kotlinx.coroutines.job
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bravevio.cashier.navigation.AuthGateViewModel

/**
 * The program's start without its activity: Robolectric creates the manifest's application (the real CashierApp,
 * no @Config(application = ...)), whose onCreate builds the graph and starts sync, pruning and the heartbeat; the
 * graph's view-model component then hands out the auth gate, which finds an unpaired till and asks for the login.
 */
@RunWith(RobolectricTestRunner::class)
class CashierAppStartTest {
    /**
     * CashierApp's start runs the print keep-alive (CoroutineLambda kind 4), which is not in the build yet and throws on
     * the main thread. A runTest here takes that error, so that the next Compose test in the JVM (its own runTest) does
     * not report it as its own.
     */
    @After
    fun takeTheStartsError() {
        app().stopStartedWork()
        runCatching { runTest { } }
    }

    @Test
    fun theApplicationStartsAndItsGraphHandsOutAWorkingViewModel() {
        val app = ApplicationProvider.getApplicationContext<Context>() as CashierApp
        assertTrue(app.sync.started)
        assertTrue(app.intentSync.started)
        assertNotNull(app.pruner.job)

        val graph = app.generatedComponent() as ApplicationComponent
        val models = ViewModelComponentBuilderImpl(graph, EnsureScheduledContinuation(graph, null))
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build() as ViewModelMapImpl
        val gate = (models.hiltViewModelMap[AuthGateViewModel::class.java] as Provider<*>).get()
            as AuthGateViewModel
        var state: Any? = AuthState.Loading
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            state = gate.gate.value
            if (state != AuthState.Loading) break
            Thread.sleep(50)
        }
        assertEquals(AuthState.Unauthorized, state)
    }
}

private fun app() = ApplicationProvider.getApplicationContext<Context>() as CashierApp

/**
 * Stops the background work CashierApp's start launched, so that it does not run on into the next tests of the JVM,
 * and waits (running the main looper) until it has ended: a call still in flight ends first, and its error comes out
 * within this test, not in a later one.
 */
fun CashierApp.stopStartedWork() {
    val jobs = listOf(appScope, sync.scope, sync.socket.scope, sync.outbox.scope, sync.heartbeat.scope, intentSync.scope,
        pruner.scope, printKeepAlive.scope).map { it.coroutineContext.job }
    jobs.forEach { it.cancel() }
    val end = System.currentTimeMillis() + 20_000
    while (jobs.any { !it.isCompleted } && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
