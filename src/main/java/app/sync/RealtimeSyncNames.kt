package app.sync

import app.menu.MenuStore
import app.orders.ui.OrdersStore
import app.orders.ui.OrdersUiState
import app.realtime.ToneAlertPlayer
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.features.orders.OrderStatus

/* The names RealtimeSync, StepRunner and PollingLoop call on the stores, joined to the stores' own. */

/** Session start: the orders list from the snapshot store. */
internal suspend fun OrdersStore.restore() = restoreFromCache()

/** Session start: the orders list from the back office. */
internal suspend fun OrdersStore.sync() = refresh()

/** The 30 s poll: the orders list again, in the store's own scope. */
internal fun OrdersStore.reload() = launchRefresh()

/** The list's status filter (null: every order). */
internal val OrdersUiState.filter: OrderStatus? get() = statusFilter

/** The status code an order of the filter carries. */
internal val OrderStatus.status: String get() = code

/** The list with [orders] in place of its own. */
internal fun OrdersUiState.copy(orders: List<OrderDto>): OrdersUiState =
    OrdersUiState.copy(this, orders, statusFilter, query, isLoading, errorMessage, 0)

/** Every fourth poll: the menu from the back office (MenuStore's own notifyState is private). */
internal suspend fun MenuStore.notifyState() = refresh()

/** An order event from the socket: an order a waiter sent (it carries the waiter's name) chimes. */
internal suspend fun ToneAlertPlayer.onOrderUpdated(order: OrderDto) {
    if (!order.waiterName.isNullOrBlank()) playIfAllowed()
}
