/*
 * Checks that the orders view model lists the back office's orders and narrows them by status and
 * by a text query, using the hall test bed. Each expectation waits for a state that has finished
 * loading and meets its own condition, then compares the orders' table ids.
 */
package ru.bravevio.cashier.features.orders

import app.orders.ui.OrdersUiState
import app.tables.HallTestBed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrdersViewModelTest {
    private val bed = HallTestBed()
    private val vm = bed.ordersViewModel()

    @After
    fun close() = bed.close()

    /**
     * Waits for a state that is not loading and passes the predicate, and returns the table ids in
     * list order; callers compare them as sets where the order is not fixed.
     */
    private fun orders(until: (OrdersUiState) -> Boolean) =
        bed.await { (vm.state.value as OrdersUiState).takeIf { !it.isLoading && until(it) } }.orders.map { it.tableId }

    @Test
    fun ordersAreBrowsedByStatusAndSearched() {
        bed.office.waiterOrder("table-1", mapOf("borscht" to 1), "Анна")
        bed.office.waiterOrder("table-2", mapOf("tea" to 2), "Анна")
        bed.office.waiterOrder("table-3", mapOf("cheesecake" to 1), "Анна")
        // After this cancellation the office holds one cancelled order and two new ones, which the
        // status filters below split.
        bed.office.cancelOrder(bed.office.orders.first { it.tableId == "table-3" }.id)

        vm.refresh()
        assertEquals(setOf("table-1", "table-2", "table-3"), orders { it.orders.size == 3 }.toSet())

        vm.selectStatus(OrderStatus.CANCELLED)
        assertEquals(listOf("table-3"), orders { it.statusFilter == OrderStatus.CANCELLED && it.orders.size == 1 })

        vm.selectStatus(OrderStatus.NEW)
        assertEquals(setOf("table-1", "table-2"), orders { it.orders.size == 2 }.toSet())
        // The query works within the NEW filter already selected, leaving only table-2's order.
        vm.setQuery("чай")
        assertEquals(listOf("table-2"), orders { it.orders.size == 1 })
    }
}
