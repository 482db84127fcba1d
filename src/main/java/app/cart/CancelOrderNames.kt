package app.cart

import app.kassa.ApiException
import app.print.PrintTrigger
import app.sync.OutboxSync
import app.tables.TablesUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import ru.bravevio.cashier.core.network.dto.ItemChangeReq
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.core.network.dto.TableDto
import ru.bravevio.cashier.features.store.DeviceConfigStore
import ru.bravevio.cashier.features.table.OrderStore
import ru.bravevio.cashier.features.table.TableDetailViewModel
import ru.bravevio.cashier.features.table.hasRight

/*
 * The names the table screen's cancel (CancelOrderCoroutine) uses for the order store, the outbox, the table list,
 * the device rights and the back office's errors, over the build's own members.
 */

/** The table's cart. */
fun OrderStore.state(tableId: String): StateFlow<CartUiState> = cart(tableId)

/** The table's cart, to change. */
fun OrderStore.mutableState(tableId: String): MutableStateFlow<CartUiState> = cartFlow(tableId)

/** Whether the cart's order is known to be out of the back office's reach (its state there is unknown). */
fun OrderStore.hasNoServerLink(tableId: String, cart: CartUiState): Boolean = cart.serverUnknown

/** The cart of a table without lines of its own goes. */
fun OrderStore.clearDraft(tableId: String) = drop(tableId)

/** The table's local cart goes (its lines, details and what was saved of it). */
fun OrderStore.clearLocal(tableId: String) = drop(tableId)

/** The order was already closed at the till: the table's cart says so. */
fun OrderStore.markCompleted(tableId: String, orderId: String, message: String?) {
    cartFlow(tableId).update { it.copy(errorMessage = message ?: "Заказ $orderId уже закрыт") }
}

/** The table's last order as the back office sent it, when the store still holds it. */
fun OrderStore.lastServerOrder(tableId: String): OrderDto? = tombstones[tableId]?.first

/** What the store keeps for the table beside its cart (the saved copy, a pending cancel) goes. */
fun OrderStore.release(tableId: String) = clearTable(tableId)

/** The back office's message of the error. */
val ApiException.serverMessage: String get() = errorMessage

fun DeviceConfigStore.hasPermission(right: String): Boolean = hasRight(right)

/** The order's cancel queued for the back office (outbox cancel_order). */
suspend fun OutboxSync.enqueueCancel(orderId: String, tableId: String, itemChanges: List<ItemChangeReq>) =
    enqueueCancelOrder(orderId, tableId, itemChanges)

/** The cancellation slip: the order printed on the printers that print on a cancel. */
suspend fun TableDetailViewModel.printCancellation(order: OrderDto) {
    printRouter.printOrder(order, PrintTrigger.ON_CANCEL, null, emptySet(), null)
}

fun TablesUiState.copy(tables: List<TableDto>): TablesUiState = TablesUiState.copy(this, tables, isLoading, errorMessage, refreshError, 0)

/** The table with another status, occupied or not, and the open order's id (null: no open order). */
fun TableDto.copy(status: String, occupied: Boolean, orderId: String?): TableDto = TableDto(
    if (orderId != null && currentOrder != null) 1023 else 511, id, number, zone, status, positionX, positionY, capacity, isActive,
    occupied, if (orderId != null) currentOrder else null,
)

/** Whether the order is paid. */
val OrderDto.paid: Boolean get() = isPaid
