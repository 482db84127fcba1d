/*
 * Starts a local BackOffice and points the app's server at it before any activity exists, then
 * attaches a presentation-capable display, launches MainActivity and pushes an order state into
 * its customer display flow. The test polls until a CustomerPresentation shows on that display,
 * then waits for the total inside it. Teardown stops the activity first, then the app's work and
 * the server.
 */
package app.cashier.ui

import app.UiDispatcherReset
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Looper
import android.view.Display
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponent
import app.display.CustomerDisplayState
import app.display.DisplayLine
import app.display.DisplayStage
import app.kassa.InstanceChoice
import app.kassa.PageLoader
import backoffice.BackOffice
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager
import ru.bravevio.cashier.CashierApp
import ru.bravevio.cashier.MainActivity
import ru.bravevio.cashier.stopStartedWork

/**
 * MainActivity's customer display (the manifest's CashierApp builds the graph; its server setting points at the
 * back-office replacement): with a presentation screen attached, the activity's CustomerDisplayPresenter shows the
 * till's order and its total there.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerDisplayPresenterTest {
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val office = BackOffice(0, "123456").start()

    /**
     * Property initializers run in declaration order, so office has already started here, and the
     * server is resolved before any activity reads the graph.
     */
    init {
        val graph = ApplicationProvider.getApplicationContext<CashierApp>().generatedComponent() as ApplicationComponent
        runBlocking { (graph.pageLoaderProvider.get() as PageLoader).resolveServer(InstanceChoice(emptyList(), office.baseUrl, null)) }
    }

    private val app = ApplicationProvider.getApplicationContext<CashierApp>()
    private var activity: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun close() {
        // The null-safe chain skips teardown of the activity when the test failed before building
        // it.
        activity?.pause()?.stop()?.destroy() // its composition leaves the test registry of Compose
        app.stopStartedWork()
        office.close()
        runCatching { runTest { } } // the cancelled calls' errors
    }

    @Test
    fun theTillsOrderIsShownOnTheSecondScreen() {
        val secondScreen = ShadowDisplayManager.addDisplay("w1280dp-h800dp", 2) // Display.TYPE_EXTERNAL (hidden constant)
        val displays = ApplicationProvider.getApplicationContext<Context>().getSystemService(DisplayManager::class.java)!!
        shadowOf(displays.getDisplay(secondScreen)).setFlags(Display.FLAG_PRESENTATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { this.activity = it }.get()
        // Two units at 15000 give the line's 30000, which the state also carries as the total the
        // final check looks for.
        val line = DisplayLine("Чай чёрный", 2.0, 15000, 30000, 0, emptyList<String>())
        activity.customerDisplay.modeFlow.value =
            CustomerDisplayState(DisplayStage.ORDER, listOf(line), 30000, 0, 30000, "Стол 4", null, null, null)

        var shown: CustomerPresentation? = null
        // The loop polls up to 100 times with 50 ms sleeps, about five seconds, idling the main
        // looper each round so the presenter can show its dialog. If the dialog never appears,
        // shown stays null and the assertion below fails on the null check.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = (ShadowDialog.getLatestDialog() as? CustomerPresentation)?.takeIf { it.isShowing }
            if (shown != null) break
            Thread.sleep(50)
        }
        assertEquals(secondScreen, shown!!.display.displayId)
        // Both matchers must hold on one node, so the label and the formatted amount have to sit
        // in the same merged node.
        val total = hasText("Итого") and hasText(ReceiptComposables.formatMoney(30000))
        compose.waitUntil(5_000) { compose.onAllNodes(total).fetchSemanticsNodes().isNotEmpty() }
    }
}
