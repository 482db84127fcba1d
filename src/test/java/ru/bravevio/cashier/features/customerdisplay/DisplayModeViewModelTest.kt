/*
 * Tests DisplayModeViewModel, built from SettingsTestBed's settings, api and menu plus a fresh
 * KassaSocket. The first test publishes a display state to the office, sees it listed as a source,
 * selects it, and checks the order fields in ui.value. The second test checks that leaving the
 * mode sets returnToSettings and stores the LOCAL mode. bed.await polls each condition, because
 * the view model loads and stores its values asynchronously.
 */
package ru.bravevio.cashier.features.customerdisplay

import app.display.DisplayMode
import app.display.DisplayStage
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bravevio.cashier.core.network.dto.DisplaySourceDto
import ru.bravevio.cashier.core.realtime.KassaSocket
import ru.bravevio.cashier.features.settings.SettingsTestBed
import ru.bravevio.cashier.features.settings.setDisplayMode

/** This tablet as the customer display of another till: its sources listed, one chosen, its order shown; leaving the mode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the test builds its own objects, not CashierApp's graph
class DisplayModeViewModelTest {
    private val bed = SettingsTestBed()

    @After
    fun close() = bed.close()

    @Test
    fun theChosenTillsOrderIsShown() {
        val store = bed.office.store
        // The other till publishes what its customer sees (here under this till's key, as source "till-2").
        val till = store.device(runBlocking { bed.net.dataStore.data.first()[bed.net.prefs.deviceKeyPreference] })!!
        // Amounts are integers. The unit_price of 15000 times qty 2 gives the total of 30000,
        // which is checked below as 30000L.
        store.publishDisplay(till, Json.parseToJsonElement("""{"source":"till-2","source_name":"Касса 2","state":{"stage":"order",
            "lines":[{"name":"Капучино","qty":2,"unit_price":15000,"total":30000}],"subtotal":30000,"total":30000,"table_name":"Стол 3"}}""")
            .jsonObject)

        val model = DisplayModeViewModel(bed.settings, bed.api, KassaSocket(bed.net.client), bed.menu)
        // Sources load from the office after construction, so the test waits for the list to fill.
        bed.await("sources listed") { model.ui.value.sources.isNotEmpty() }
        assertEquals("till-2", (model.ui.value.sources.single() as DisplaySourceDto).source)

        model.selectSource("till-2")
        // The stage turns to ORDER only once the selected source's published state has arrived.
        bed.await("order shown") { model.ui.value.state.stage == DisplayStage.ORDER }
        val shown = model.ui.value
        assertEquals("Касса 2", shown.sourceName)
        assertEquals("Стол 3", shown.state.tableName)
        assertEquals(30000L, shown.state.total)
    }

    @Test
    fun leavingDisplayModeReturnsToSettingsAndStoresTheModeOff() {
        // Display mode is stored before the view model is built, so it reads DISPLAY from the
        // start.
        runBlocking { bed.settings.setDisplayMode(true) }
        val model = DisplayModeViewModel(bed.settings, bed.api, KassaSocket(bed.net.client), bed.menu)
        bed.await("display mode stored") { model.prefs.value?.mode == DisplayMode.DISPLAY }
        model.exitDisplayMode()
        // exitDisplayMode sets returnToSettings at once, while the stored mode changes later,
        // hence the wait that follows.
        assertTrue(model.returnToSettings.value)
        bed.await("mode off") { model.prefs.value?.mode == DisplayMode.LOCAL }
    }
}
