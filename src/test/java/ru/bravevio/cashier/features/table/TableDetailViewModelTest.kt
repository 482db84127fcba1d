/*
 * Tests the table detail view model on a hall test bed: building a table's cart from the menu,
 * sending it to the back office, moving and cancelling orders, the outbox when the office is
 * unreachable, and kitchen and receipt printing. open refreshes the menu, starts collecting the
 * cart on a main-thread scope as a screen would, binds the table and waits until the cart has
 * loaded. The bed's await hands back the non-null value its block yields, so callback flags are
 * turned into nullable values with takeIf. The scope is cancelled before the bed is closed.
 */
package ru.bravevio.cashier.features.table

import app.cart.CartLineCompanion
import app.cart.CartUiState
import app.tables.HallTestBed
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bravevio.cashier.core.network.dto.DishDto
import ru.bravevio.cashier.core.network.dto.ModifierDto

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TableDetailViewModelTest {
    private val bed = HallTestBed()
    private val vm = bed.tableDetailViewModel()
    /**
     * Takes the screen's part of collecting the cart, and is cancelled in close.
     */
    private val screen = CoroutineScope(Dispatchers.Main)

    @After
    fun close() {
        screen.cancel()
        bed.close()
    }

    /**
     * getValue throws for an unknown id, so the menu must be refreshed first, as open does.
     */
    private fun dish(id: String): DishDto = bed.menuStore.state.value.dishIndex.getValue(id)

    private fun open(tableId: String): CartUiState {
        runBlocking { bed.menuStore.refresh() }
        screen.launch { vm.cart.collect {} } // the screen collects the cart while it shows
        vm.bind(tableId)
        return bed.await { vm.cart.value.takeIf { it.isLoaded && !it.isLoading } }
    }

    @Test
    fun anOrderTakenAtTheTableIsSentToItAndItsKitchenLinesPrinted() {
        val kitchen = bed.printer("Кухня")
        open("table-3")
        val cappuccino = dish("cappuccino")
        val oatMilk = (cappuccino.modifiers as List<ModifierDto>).first { it.id == "oat-milk" }
        vm.add(dish("borscht"))
        vm.add(dish("borscht"))
        vm.add(cappuccino, listOf(oatMilk))
        vm.add(cappuccino)
        // Lines are keyed by dish and modifiers. The two borscht adds share one line, which drops
        // to 1; the plain cappuccino line is removed and the oat-milk one stays.
        vm.decrementLine(CartLineCompanion.lineKey("borscht", emptyList<ModifierDto>()))
        vm.removeLine(CartLineCompanion.lineKey("cappuccino", emptyList<ModifierDto>()))
        vm.setOrderDetails("Гостей: 2", "+7 900 000-00-00", "ул. Ленина, 1")

        val lines = vm.cart.value.items
        // One borscht and one oat-milk cappuccino at 270.00 remain, for a cart total of 620.00.
        assertEquals(listOf(1, 1), lines.map { it.quantity })
        assertEquals(BigDecimal("270.00"), lines[1].price)
        assertEquals(BigDecimal("620.00"), vm.cart.value.total)

        var closed = false
        vm.addToTableAndExit { closed = true }
        bed.await { closed.takeIf { it } }
        val order = bed.await { bed.office.orders.singleOrNull { it.tableId == "table-3" } }
        // The server order keeps the cart's lines, the oat-milk modifier on the cappuccino, and
        // the comment, phone and address passed to setOrderDetails.
        assertEquals(listOf("borscht" to 1, "cappuccino" to 1), order.items.map { it.dishId to it.quantity })
        assertEquals(listOf("oat-milk"), order.items[1].modifiers.map { it.id })
        assertEquals("Гостей: 2", order.comment)
        assertEquals("+7 900 000-00-00", order.clientPhone)
        assertEquals("ул. Ленина, 1", order.deliveryAddress)
        // The kitchen's ticket holds the borscht; the cappuccino is the bar's.
        val ticket = String(bed.await { kitchen.listFiles()?.singleOrNull() }.readBytes(), charset("IBM866"))
        assertTrue(ticket, "Борщ" in ticket && "Капучино" !in ticket)
    }

    @Test
    fun detailsAndASendErrorAreCleared() {
        open("table-3")
        vm.setOrderDetails("Гостей: 2", "+7 900 000-00-00", "ул. Ленина, 1")
        // Passing null for phone and address clears them. clearError then drops the error the test
        // put into the table's cart flow.
        vm.setOrderDetails("Гостей: 2", null, null)
        bed.orderStore.cartFlow("table-3").update { it.copy(errorMessage = "Нет связи с сервером. Проверьте интернет.") }
        vm.clearError()
        val cart = bed.orderStore.cart("table-3").value
        assertEquals(listOf(null, null, null), listOf(cart.customerPhone, cart.deliveryAddress, cart.errorMessage))
    }

    @Test
    fun theOrderMovesToAnotherTable() {
        bed.office.waiterOrder("table-1", mapOf("tea" to 2), "Анна")
        assertEquals(2, open("table-1").items.single().quantity)
        var movedTo: String? = null
        vm.moveToTable("table-5") { movedTo = it }
        // The callback receives the target table's id, and the office's only order now sits on
        // table-5.
        assertEquals("table-5", bed.await { movedTo })
        assertEquals("table-5", bed.office.orders.single().tableId)
        assertNull(vm.moveState.value.errorMessage)
    }

    @Test
    fun aBusyTargetTableKeepsTheOrderAndShowsWhy() {
        bed.office.waiterOrder("table-1", mapOf("tea" to 1), "Анна")
        bed.office.waiterOrder("table-2", mapOf("tea" to 1), "Анна")
        open("table-1")
        // The callback throws if it is called, so the test fails should the move go through; the
        // refusal lands in moveState instead.
        vm.moveToTable("table-2") { error("moved") }
        assertEquals("Стол 2 занят", bed.await { vm.moveState.value.errorMessage })
        assertEquals("table-1", bed.office.orders.first().tableId)
    }

    @Test
    fun itemsTakenOffASentOrderAreCancelledOnTheServer() {
        bed.office.waiterOrder("table-2", mapOf("tea" to 2, "borscht" to 1), "Анна")
        val lines = open("table-2").items
        // Tea goes from 2 to 1 and borscht is removed. After sending, the server holds only the
        // one tea.
        vm.decrementLine(lines.single { it.dishId == "tea" }.key)
        vm.removeLine(lines.single { it.dishId == "borscht" }.key)
        var closed = false
        vm.addToTableAndExit { closed = true }
        bed.await { closed.takeIf { it } }
        bed.await { bed.office.orders.single().items.takeIf { it.size == 1 } }
        assertEquals(listOf("tea" to 1), bed.office.orders.single().items.map { it.dishId to it.quantity })
    }

    @Test
    fun anOrderThatCannotBeSentWaitsInTheOutboxAndTheScreenCloses() {
        open("table-5")
        vm.add(dish("tea"))
        // With the office closed the send fails, yet the screen still closes. The order waits as
        // one outbox entry, and the table's cart is emptied.
        bed.net.office.close()
        var closed = false
        vm.addToTableAndExit { closed = true }
        bed.await { closed.takeIf { it } }
        bed.await { bed.outbox.pendingCountFlow.value.takeIf { it == 1 } }
        assertEquals(emptyList<Any>(), bed.orderStore.cart("table-5").value.items)
    }

    @Test
    fun theOrderIsCancelledOnTheServer() {
        bed.office.waiterOrder("table-4", mapOf("cheesecake" to 1), "Анна")
        open("table-4")
        var cancelled = false
        vm.cancelOrder { cancelled = true }
        bed.await { cancelled.takeIf { it } }
        // Cancelling marks the office's order cancelled and empties the cart.
        assertEquals("cancelled", bed.office.orders.single().status)
        assertEquals(emptyList<Any>(), vm.cart.value.items)
    }

    @Test
    fun aPrecheckIsPrintedForTheOrderAndRefusedForAnEmptyOne() {
        val receipts = bed.printer(kitchen = false)
        open("table-6")
        vm.printCheck()
        // Printing an empty order is refused with a message at once, before any dish is added.
        assertEquals("В заказе нет позиций", vm.manualPrint.value.message)

        vm.add(dish("tea"))
        vm.printCheck()
        val precheck = String(bed.await { receipts.listFiles()?.singleOrNull() }.readBytes(), charset("IBM866"))
        assertTrue(precheck, "Чай чёрный" in precheck)
        // Waits for printing to finish, so the test ends with no print in progress.
        bed.await { vm.manualPrint.value.takeIf { !it.isPrinting } }
    }
}
