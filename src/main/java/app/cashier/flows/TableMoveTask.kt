/*
 * Moves a table's order to another table, first through the server when online and otherwise by
 * queuing the move in the outbox. moveOrderToTable checks that the source has something to move
 * and the target is empty. It refreshes the source order, tries a server move, then moves the
 * local order state inside OrderStore, including its pending key, refresh jobs and persisted
 * copies. Finally it swaps the busy flags in TableStore's shared table list. Progress and errors
 * are published through moveState, and onMoved receives the target id once the move completes.
 */
package app.cashier.flows

import app.kassa.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.CashierLog
import logging.LogCategory
import orders.OrderRepository
import orderstate.effectiveOrderState
import app.sync.OutboxSync
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.features.table.OrderStore
import app.cart.MoveUiState
import tableorder.TableOrderState
import app.tables.TableStore
import app.tables.TablesUiState
import java.util.UUID

class TableMoveTask(
    private val tableStore: TableStore,
    private val orderStore: OrderStore,
    private val outbox: OutboxSync,
    private val ordersRepository: OrderRepository,
    private val tables: StateFlow<TablesUiState>,
    private val isOnline: StateFlow<Boolean>,
    private val pushOrder: suspend (OrderDto) -> Unit,
    private val onMoved: (String) -> Unit,
) {
    /**
     * Set to a moving state on entry; each early return replaces it with a state carrying only an
     * error message.
     */
    val moveState: MutableStateFlow<MoveUiState> = MutableStateFlow(MoveUiState())

    suspend fun moveOrderToTable(scope: CoroutineScope, fromTableId: String, toTableId: String) {

        moveState.value = MoveUiState(isMoving = true)

        val fromState = orderStore.orderState(fromTableId).value
        if (fromState.items.isEmpty() && fromState.order == null) {
            moveState.value = MoveUiState(error = "На столе нет заказа — переносить нечего.")
            return
        }

        val toTable = tables.value.tables.firstOrNull { it.id == toTableId }
        val toState = effectiveOrderState(orderStore.orderState(toTableId).value)
        // && binds tighter than ||, so a target missing from the table list is rejected only when
        // its order state has items or an order.
        if (toTable != null && toTable.busy || toState.items.isNotEmpty() || toState.order != null) {
            moveState.value = MoveUiState(error = "Стол № ${toTable?.number ?: "—"} уже занят.")
            return
        }

        var movedOrder: OrderDto? = null
        if (isOnline.value) {
            val refreshed = orderStore.refresh(fromTableId, 4000L)
            val refreshError = refreshed?.exceptionOrNull()
            // Only API errors that are neither network nor server errors abort here; network and
            // server failures fall through to the offline path.
            if (refreshError is ApiException && !refreshError.isNetworkError() && !refreshError.isServerError()) {
                moveState.value = MoveUiState(error = refreshError.userMessage)
                return
            }
            val order = refreshed?.getOrNull()?.order ?: orderStore.orderState(fromTableId).value.order
            val orderId = order?.id
            // The server move is tried only when refresh returned a result without error; in every
            // other case movedOrder stays null and the move is queued.
            if (orderId != null && refreshed != null && refreshError == null) {
                try {
                    // Each call sends a fresh random key prefixed with "move-".
                    val moved = ordersRepository.moveOrder(orderId, toTableId, "move-" + UUID.randomUUID())
                    movedOrder = moved
                    orderStore.cache.put(moved)
                    orderStore.applyServerOrder(moved)
                } catch (error: ApiException) {
                    // A client-side rejection stops before any local state is touched.
                    if (!error.isNetworkError() && !error.isServerError()) {
                        moveState.value = MoveUiState(error = error.userMessage)
                        return
                    }
                    CashierLog.warn(
                        "moveToTable: сеть/сервер (${error.userMessage}) — переносим офлайн, move_order в очередь",
                        LogCategory.ORDER,
                    )
                }
            }
        }

        // Without a server confirmation the move is queued for later delivery
        val fromStateNow = orderStore.orderState(fromTableId).value
        val localOrderId = fromStateNow.effectiveOrderId()
        // Only orders with an id are queued; an order without an id is instead marked dirty on the
        // target below.
        if (movedOrder == null && localOrderId != null) {
            outbox.enqueueMove(localOrderId, fromStateNow.clientOrderId, toTableId, fromTableId)
        }

        // Carry the local order state over to the target table
        if (fromTableId != toTableId) {
            val source = orderStore.stateFlows[fromTableId]?.value ?: TableOrderState()
            val target = orderStore.stateFlowFor(toTableId)
            val targetTable = orderStore.tableStore.tables.value.tables.firstOrNull { it.id == toTableId }
            // A server-returned order wins; otherwise the local order is copied with the target
            // table id and, if known, its number.
            val relocated = movedOrder ?: source.order?.let { order ->
                order.copy(tableId = toTableId, tableNumber = targetTable?.number ?: order.tableNumber)
            }
            // dirty is forced true when there is no order id, so the target's order is still
            // treated as unsent.
            target.value = source.copy(
                order = relocated,
                dirty = localOrderId == null || source.dirty,
                isLoading = false,
                isSaving = false,
                error = null,
                message = null,
                isSending = false,
            )
            // The source is reset to an empty state after its contents were copied, so the order
            // exists only under the target id.
            orderStore.stateFlows[fromTableId]?.value = TableOrderState(isSaving = false)
            orderStore.cancelRefresh(fromTableId)
            orderStore.cancelRefresh(toTableId)
            // The pending key follows the order, so later sends from the target reuse it.
            val pendingKey = orderStore.pendingKeys.remove(fromTableId)
            if (pendingKey != null) {
                orderStore.pendingKeys[toTableId] = pendingKey
            }
            orderStore.detach(fromTableId)
            orderStore.jobs[toTableId]?.cancel(null)
            orderStore.scope.launch { orderStore.reload(toTableId) }
            orderStore.persist(fromTableId)
            orderStore.persist(toTableId)
            CashierLog.info(
                "TableOrderStore.relocate: $fromTableId → $toTableId (server=${relocated?.id}, dirty=${target.value.dirty})",
                LogCategory.ORDER,
            )
        }

        // Without a server result, the target's current order is pushed in the caller's scope.
        if (movedOrder == null) {
            val current = orderStore.currentOrder(toTableId)
            if (current != null) {
                scope.launch { pushOrder(current) }
            }
        }

        // Mark the source table free and the target table busy right away
        if (fromTableId != toTableId) {
            val state = tableStore.state
            // Compare-and-set loop: if another writer changed the table list meanwhile, the update
            // is recomputed from the fresh value.
            while (true) {
                val current = state.value
                val fromTable = current.tables.firstOrNull { it.id == fromTableId }
                val summary = fromTable?.currentOrder
                // For example, a source with busy=false but a currentOrder summary still counts as
                // busy, so the target becomes "busy" and takes that summary.
                val busy = fromTable != null && fromTable.busy || summary != null
                val updated = current.tables.map { table ->
                    when (table.id) {
                        fromTableId -> table.copy(status = "free", busy = false, currentOrder = null)
                        toTableId -> table.copy(
                            status = if (busy) "busy" else table.status,
                            busy = busy || table.busy,
                            currentOrder = summary ?: table.currentOrder,
                        )
                        else -> table
                    }
                }
                // Persistence is launched only after the swap succeeds.
                if (state.compareAndSet(current, current.copy(tables = updated))) {
                    tableStore.scope.launch { tableStore.persist() }
                    break
                }
            }
        }

        // The table list is reloaded from the server only after a confirmed server move.
        if (movedOrder != null) {
            tableStore.refresh()
        }

        val mode = if (movedOrder != null) "online" else "offline/queued"
        CashierLog.info("moveToTable: $fromTableId → $toTableId ($mode)", LogCategory.ORDER)
        // Cleared before onMoved so the caller sees a finished move when it reacts.
        moveState.value = MoveUiState(isMoving = false)
        onMoved(toTableId)
    }

}
