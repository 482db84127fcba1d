package app.cart

import app.logging.AppLogger
import app.logging.LogCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.bravevio.cashier.features.table.TableDetailViewModel

/**
 * Отмена заказа со стола. Если у заказа нет серверного id, он гасится только локально.
 *
 * Иначе заказ отменяется на сервере; ORDER_COMPLETED → заказ помечается закрытым.
 * Прочие ошибки показываются на экране. Исключение: сетевой или серверный сбой для
 * неоплаченного заказа при праве orders.cancel — тогда отмена уходит в outbox,
 * а стол сразу помечается свободным.
 */
suspend fun CoroutineScope.CancelOrderCoroutine(
    viewModel: TableDetailViewModel,
    tableId: String,
    onFinished: () -> Unit,
) {
    val orderStore = viewModel.orderStore
    // Snapshot taken before clearLocal; serverOrder and itemChanges are read from it after local
    // state is cleared.
    val state = orderStore.state(tableId).value
    val serverOrderId = state.serverOrderId
    val wasEmpty = state.draftBase == null && state.items.isEmpty()
    var queued = false

    if (serverOrderId != null) {
        // Without a server link, NO_LINK is treated as a server error and cancelOnServer is never
        // called.
        val serverError =
            if (orderStore.hasNoServerLink(tableId, orderStore.mutableState(tableId).value)) {
                TableDetailViewModel.NO_LINK
            } else {
                viewModel.cancelOnServer(tableId, state.itemChanges)
            }
        if (serverError?.errorCode == "ORDER_COMPLETED") {
            // Заказ уже закрыт в кассе.
            if (wasEmpty) orderStore.clearDraft(tableId) else orderStore.clearLocal(tableId)
            orderStore.markCompleted(tableId, serverOrderId, serverError.serverMessage)
            return
        }
        if (serverError != null) {
            val transient = serverError.isNetworkError() || serverError.isServerError()
            val paid = state.serverOrder?.paid == true
            val cancelAllowed = viewModel.deviceConfig.hasPermission("orders.cancel")
            // A paid order always blocks the cancel, even with orders.cancel. A null message means
            // the cancel is queued.
            val message =
                if (transient && paid) {
                    "Заказ уже оплачен — отмена не применена. Возврат оформляется в админке, в разделе «Заказы»."
                } else if (transient && cancelAllowed) {
                    null
                } else {
                    serverError.serverMessage
                }
            if (message != null) {
                // Отмена не применена: стол не освобождаем, показываем причину.
                if (wasEmpty) orderStore.clearDraft(tableId)
                orderStore.mutableState(tableId).update { it.copy(errorMessage = message) }
                return
            }
            viewModel.outbox.enqueueCancel(serverOrderId, tableId, state.itemChanges)
            queued = true
        }
    }
    // Reached with no server id, after a successful server cancel, or with a queued cancel.
    orderStore.clearLocal(tableId)
    // Prefers the store's last server order and falls back to the snapshot enriched with local
    // details.
    val storno = orderStore.lastServerOrder(tableId)
        ?: state.serverOrder?.let { viewModel.printableWithLocalDetails(tableId, it) }
    if (storno != null) {
        // Печать отмены не блокирует закрытие экрана.
        launch {
            viewModel.printCancellation(storno)
        }
        // Runs at once and does not wait for the launched print.
        viewModel.printRouter.clearOrder(storno.id)
    }
    orderStore.release(tableId)
    val tableStore = viewModel.tableStore
    // A queued cancel frees the table locally, because a refresh would still show it occupied.
    if (queued) {
        // Отмена ещё в очереди: стол сразу помечается свободным.
        tableStore.state.update { current ->
            current.copy(
                tables = current.tables.map { table ->
                    if (table.id == tableId) table.copy(status = "free", occupied = false, orderId = null) else table
                },
            )
        }
        tableStore.scope.launch { tableStore.persist() }
    } else {
        tableStore.refresh()
    }
    AppLogger.log(
        "cancelOrder: стол $tableId, заказ ${serverOrderId ?: "только на кассе"} (${if (queued) "отмена в очереди" else "отменён"})",
        LogCategory.ORDER,
    )
    // Not called on the ORDER_COMPLETED or shown-error returns.
    onFinished()
}
