package app.cart

import ru.bravevio.cashier.StartedApp
import app.UiDispatcherReset
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.fiscal.shift.PrinterTransport
import app.print.PrinterCodePage
import devices.LanPrinter
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import ru.bravevio.cashier.MainActivity
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.settings.PrinterSettings

/** The hall and table order jobs through MainActivity: the hall's zones and tables, an order taken at a free table and sent to it (kitchen ticket printed), an order cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class TableOrderJobTest {
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher()) // effects resume on the main thread, not a store's

    private val bed = StartedApp()
    private val office = bed.office
    private val graph = bed.graph

    @After
    fun close() = bed.close()

    private fun await(condition: () -> Boolean) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** A paired till with an open shift, started through MainActivity. */
    private fun startWithOpenShift() {
        val key = bed.pair()
        office.store.openShift(office.store.device(key)!!, buildJsonObject { put("cashier_name", JsonPrimitive("Анна")) })
        bed.start()
    }

    private fun tableOrder() = office.store.tableOrder("table-1")["order"] as? JsonObject

    /** Jobs 5 and 6: the hall shows a zone's tables with their order state; a table is added to the zone and removed. */
    @Test
    fun theHallShowsAZonesTablesAndATableIsAddedAndRemoved() {
        office.store.waiterOrder("table-2", mapOf("borscht" to 1), "Анна")
        startWithOpenShift()
        await { shown("Заказ №1") }
        compose.onNodeWithText("С собой").performClick()
        await { !shown("Заказ №1") }
        compose.onNodeWithContentDescription("Добавить стол").performClick()
        await { compose.onAllNodesWithText("3").fetchSemanticsNodes().isNotEmpty() }
        val added = office.store.tables.single { it.zone == "takeaway" && it.number == 3 }
        compose.onNodeWithText("3").performTouchInput { longClick() }
        compose.onNodeWithText("Удалить").performClick()
        await { !office.store.tables.single { it.id == added.id }.active }
    }

    /** Jobs 7 and 8: dishes (one with its modifier), a quantity and a comment sent to a free table; the kitchen printer gets its ticket. */
    @Test
    fun anOrderTakenAtAFreeTableIsSentToItAndTheKitchenTicketPrinted() {
        val kitchen = Files.createTempDirectory("printer").toFile()
        val printer = LanPrinter(0, kitchen).start()
        try {
            val profile = PrinterProfile("kitchen", "Кухня", "127.0.0.1", printer.port, PrinterTransport.LAN, listOf("Кухня"),
                true, false, true, 32, PrinterCodePage.CP866, null, null, false, false, false, false, true)
            val settings = graph.printerSettingsProvider.get() as PrinterSettings
            @Suppress("UNCHECKED_CAST")
            runBlocking { (graph.provider2.get() as DataStore<Preferences>).edit { it[settings.printerProfiles] = PrinterSettings.serializeProfiles(settings, arrayListOf(profile)) } }
            startWithOpenShift()
            await { shown("Свободен") }
            compose.onAllNodesWithText("Свободен")[0].performClick()
            await { shown("Стол № 1") && shown("Борщ") }
            compose.onAllNodesWithText("Борщ")[0].performClick()
            await { shown("350 ₽ × 1") }
            compose.onAllNodesWithText("+")[0].performClick() // the dish card's stepper
            await { shown("350 ₽ × 2") }
            compose.onAllNodesWithText("+").onLast().performClick() // the order line's
            compose.onAllNodesWithText("Паста карбонара")[0].performClick()
            await { shown("Пармезан") }
            compose.onNodeWithText("Пармезан").performClick()
            compose.onNodeWithText("Добавить · ", substring = true).performClick()
            await { shown("4 позиции") }
            compose.onNodeWithText("Комментарий и контакты").performClick()
            await { shown("Детали заказа") }
            compose.onNode(hasText("Комментарий") and hasSetTextAction()).performTextInput("Гостей: 2")
            compose.onNodeWithText("Сохранить").performClick()
            await { shown("Гостей: 2") }
            compose.onNodeWithText("Добавить к столу").performClick()

            fun ticket() = kitchen.listFiles()?.singleOrNull()?.readBytes()?.toString(charset("IBM866")).orEmpty()
            await { office.store.orders.any { it.tableId == "table-1" } && "Борщ" in ticket() }
            val order = office.store.orders.single { it.tableId == "table-1" }
            assertEquals("Гостей: 2", order.comment)
            assertEquals(listOf("borscht" to 3, "carbonara" to 1), order.items.map { it.dishId to it.quantity })
            assertEquals(listOf("parmesan"), order.items[1].modifiers.map { it.id })
            assertTrue(ticket(), "Пармезан" in ticket())
        } finally {
            printer.stop()
        }
    }

    @Test
    fun aTablesOrderIsCancelledFromItsScreen() {
        office.store.waiterOrder("table-1", mapOf("borscht" to 1), "Анна")
        startWithOpenShift()
        await { shown("Заказ №1") }
        compose.onNodeWithText("Заказ №1", substring = true).performClick()
        await { shown("Стол № 1") && shown("350 ₽ × 1") }
        compose.onNodeWithContentDescription("Отменить заказ").performClick()
        await { shown("Отменить заказ?") }
        compose.onNodeWithText("Отменить заказ").performClick()

        await { tableOrder() == null }
    }
}
