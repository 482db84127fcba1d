package app.cart

import ru.bravevio.cashier.StartedApp
import app.UiDispatcherReset
import android.os.Looper
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithContentDescription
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
import app.sync.OutboxSync
import devices.LanPrinter
import java.io.File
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

/**
 * The hall and table order jobs through MainActivity: the hall's zones and tables, an order taken at a free table and sent
 * to it (kitchen ticket printed), a precheck printed, an order moved to another table and an order cancelled (online and
 * offline) on the table screen.
 */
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

    /** A LAN printer stand-in as the till's printer: a receipt printer, or a kitchen printer for the «Кухня» section. */
    private fun printer(kitchen: Boolean): Pair<LanPrinter, File> {
        val dir = Files.createTempDirectory("printer").toFile()
        val printer = LanPrinter(0, dir).start()
        val profile = PrinterProfile(if (kitchen) "kitchen" else "receipt", if (kitchen) "Кухня" else "Чеки", "127.0.0.1", printer.port,
            PrinterTransport.LAN, if (kitchen) listOf("Кухня") else emptyList(), kitchen, !kitchen, kitchen, 32, PrinterCodePage.CP866,
            null, null, false, false, false, false, true)
        val settings = graph.printerSettingsProvider.get() as PrinterSettings
        @Suppress("UNCHECKED_CAST")
        runBlocking { (graph.provider2.get() as DataStore<Preferences>).edit { it[settings.printerProfiles] = PrinterSettings.serializeProfiles(settings, arrayListOf(profile)) } }
        return printer to dir
    }

    private fun printed(dir: File) = dir.listFiles()?.joinToString("") { it.readBytes().toString(charset("IBM866")) }.orEmpty()

    /** The waiter's order on table 1 opened from the hall on the table screen. */
    private fun openTableOne(alsoBefore: () -> Unit = {}) {
        office.store.waiterOrder("table-1", mapOf("borscht" to 1), "Анна")
        alsoBefore()
        startWithOpenShift()
        await { shown("Заказ №1") }
        compose.onNodeWithText("Заказ №1", substring = true).performClick()
        await { shown("Стол 1") && shown("1 позиция") }
    }

    private fun outbox() = graph.outboxSyncProvider.get() as OutboxSync
    private fun tableLines(table: String) = (graph.orderStoreProvider.get() as ru.bravevio.cashier.features.table.OrderStore).tableStates[table]?.value?.items?.size

    /** The ARGB colour [text] is drawn in (its text layout's). */
    private fun textColor(text: String) = mutableListOf<androidx.compose.ui.text.TextLayoutResult>().also {
        compose.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode().config[androidx.compose.ui.semantics.SemanticsActions.GetTextLayoutResult].action!!(it)
    }.single().layoutInput.style.color.toArgb()

    /** Jobs 7 and 8: dishes (one with its modifier), a quantity and a comment sent to a free table; the kitchen printer gets its ticket. */
    @Test
    fun anOrderTakenAtAFreeTableIsSentToItAndTheKitchenTicketPrinted() {
        val (printer, kitchen) = printer(kitchen = true)
        try {
            startWithOpenShift()
            await { shown("Свободен") }
            compose.onAllNodesWithText("Свободен")[0].performClick()
            await { shown("Стол 1") && compose.onAllNodesWithContentDescription("Борщ", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription("Борщ", substring = true).performClick()
            await { shown("1 позиция") }
            compose.onNodeWithContentDescription("Борщ", substring = true).performClick() // the dish card again
            await { shown("2 позиции") }
            compose.onAllNodesWithText("+").onLast().performClick() // the order line's
            await { shown("3 позиции") }
            compose.onNodeWithContentDescription("Паста карбонара", substring = true).performClick()
            await { shown("Пармезан") }
            compose.onNodeWithText("Пармезан").performClick()
            compose.onNodeWithText("Добавить · 580 ₽").performClick() // carbonara 520 + parmesan 60, the sign once
            await { shown("4 позиции") }
            compose.onNodeWithText("Комментарий и контакты").performClick()
            await { shown("Детали заказа") }
            compose.onNode(hasText("Комментарий") and hasSetTextAction()).performTextInput("Гостей: 2")
            compose.onNodeWithText("Сохранить").performClick()
            await { shown("Гостей: 2") }
            compose.onNodeWithText("Добавить к столу").performClick()

            fun ticket() = printed(kitchen)
            await { office.store.orders.any { it.tableId == "table-1" } && "3 Борщ" in ticket() }
            val order = office.store.orders.single { it.tableId == "table-1" }
            assertEquals("Гостей: 2", order.comment)
            assertEquals(listOf("borscht" to 3, "carbonara" to 1), order.items.map { it.dishId to it.quantity })
            assertEquals(listOf("parmesan"), order.items[1].modifiers.map { it.id })
            assertTrue(ticket(), "Пармезан" in ticket())
        } finally {
            printer.stop()
        }
    }

    /** Job 9: «Пречек» on the table screen prints the order on the receipt printer. */
    @Test
    fun aPrecheckIsPrintedFromTheTableScreen() {
        val (printer, receipts) = printer(kitchen = false)
        try {
            openTableOne()
            await { compose.onAllNodesWithText("Пречек").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Пречек").performClick()
            await { "1 x 350.00" in printed(receipts) } // quantity × price, × in the code page as x
        } finally {
            printer.stop()
        }
    }

    /** Job 10: «Перенести» moves the order to a free table: the back office and the hall show it there; offline the move waits in the outbox as move_order. */
    @Test
    fun anOrderIsMovedToAnotherTableOnlineAndOffline() {
        fun moveTo(table: String) {
            await { compose.onAllNodesWithText("Перенести").fetchSemanticsNodes().isNotEmpty() } // the right to move comes with the device's config
            assertTrue("«Перенести» reads on the light ground", androidx.core.graphics.ColorUtils.calculateContrast(textColor("Перенести"), theme.Palette.LIGHT.background.shr(32).toInt()) >= 4.5)
            compose.onNodeWithText("Перенести").performClick()
            await { shown("Перенос заказа") }
            compose.onNodeWithContentDescription("Стол $table").performClick()
            compose.onNodeWithText("Перенести на Стол $table").performClick()
            await { !shown("Перенос заказа") } // the dialog closes once the move is done and the screen shows the target table
        }
        openTableOne()
        moveTo("2")
        await { office.store.orders.single().tableId == "table-2" && shown("Стол 2") && shown("1 позиция") && tableLines("table-2") == 1 } // the till holds the moved order on table 2 (offline it opens from it)
        compose.onNodeWithContentDescription("Назад").performClick()
        await { compose.onAllNodes(hasText("2") and hasText("Заказ №1", substring = true)).fetchSemanticsNodes().isNotEmpty() }

        bed.network(online = false)
        compose.onNodeWithText("Заказ №1", substring = true).performClick()
        await { shown("Стол 2") && shown("1 позиция") }
        moveTo("3")
        await { shown("Стол 3") && outbox().pendingCountFlow.value == 1 }
        assertEquals("table-2", office.store.orders.single().tableId)
        bed.network(online = true)
        await { office.store.orders.single().tableId == "table-3" && outbox().pendingCountFlow.value == 0 }
    }

    /** Job 11: «Отменить заказ» cancels the order with its cancellation slip; offline the cancel waits in the outbox as cancel_order. */
    @Test
    fun aTablesOrderIsCancelledWithItsSlipOnlineAndOffline() {
        val (printer, kitchen) = printer(kitchen = true)
        try {
            openTableOne { office.store.waiterOrder("table-2", mapOf("borscht" to 2), "Анна") }
            compose.onNodeWithContentDescription("Отменить заказ").performClick()
            await { shown("Отменить заказ?") }
            compose.onNodeWithText("Отменить заказ").performClick()
            await { tableOrder() == null && "ОТМЕНА ЗАКАЗА" in printed(kitchen) && "1 Борщ" in printed(kitchen) && shown("Заказ №2") }

            compose.onNodeWithText("Заказ №2", substring = true).performClick()
            await { shown("Стол 2") && shown("2 позиции") }
            bed.network(online = false)
            kitchen.listFiles()?.forEach { it.delete() }
            compose.onNodeWithContentDescription("Отменить заказ").performClick()
            await { shown("Отменить заказ?") }
            compose.onNodeWithText("Отменить заказ").performClick()
            await { "ОТМЕНА ЗАКАЗА" in printed(kitchen) && outbox().pendingCountFlow.value == 1 && !shown("Заказ №2") }
            assertTrue(office.store.tableOrder("table-2")["order"] is JsonObject)
            bed.network(online = true)
            await { office.store.tableOrder("table-2")["order"] !is JsonObject && outbox().pendingCountFlow.value == 0 }
        } finally {
            printer.stop()
        }
    }
}
