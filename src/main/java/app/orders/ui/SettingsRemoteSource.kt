package app.orders.ui

import app.kassa.ApiException
import app.kassa.KassaApi
import app.logging.LogCategory
import java.util.UUID
import network.RequestExecutor
import ru.bravevio.cashier.core.network.dto.CancelOrderRequest
import ru.bravevio.cashier.core.network.dto.ItemChangeReq
import ru.bravevio.cashier.core.network.dto.MoveOrderRequest
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.core.network.dto.PaymentSettingDto
import ru.bravevio.cashier.core.network.dto.SyncBatchRequest
import ru.bravevio.cashier.core.network.dto.SyncOperation
import ru.bravevio.cashier.core.network.dto.SyncResponse
import ru.bravevio.cashier.core.network.dto.UpsertTableOrderRequest

/**
 * The back-office calls of orders: the orders list, a table's order and its upsert, cancel and
 * move, payment settings and the outbox's sync batches. Each call goes through
 * [RequestExecutor], so a failure arrives as an ApiException.
 */
class SettingsRemoteSource(val api: KassaApi) {

    /** The orders list; a blank query is left out, like an absent status. */
    suspend fun listOrders(status: String?, query: String?, limit: Int): List<OrderDto> =
        RequestExecutor.execute(
            { api.getOrders(status, query?.takeIf { it.isNotBlank() }, null, null, limit, null) },
            "orders.list",
            LogCategory.ORDER,
        ).results as List<OrderDto>

    /** The table's open order, null when the table has none. */
    suspend fun fetchTable(tableId: String): OrderDto? =
        RequestExecutor.execute({ api.getTableOrder(tableId) }, "order.fetchTable", LogCategory.ORDER).order

    /**
     * Creates or replaces the table's order with [items] (the whole order). [clientRequestId]
     * makes a retried send land on the same order.
     */
    suspend fun upsertTableOrder(
        tableId: String,
        items: List<UpsertTableOrderRequest.Item>,
        comment: String?,
        customerPhone: String?,
        deliveryAddress: String?,
        orderType: String,
        clientRequestId: String,
        itemChanges: List<ItemChangeReq>,
    ): OrderDto? = RequestExecutor.execute(
        {
            api.upsertTableOrder(
                tableId,
                UpsertTableOrderRequest(
                    items, comment, customerPhone, deliveryAddress, orderType, clientRequestId,
                    itemChanges.ifEmpty { null }, null, null, null,
                ),
            )
        },
        "order.upsert",
        LogCategory.ORDER,
    ).order

    /** Cancels the order; [itemChanges] tell the server which lines went. */
    suspend fun cancelOrder(orderId: String, itemChanges: List<ItemChangeReq>): OrderDto =
        RequestExecutor.execute(
            { api.cancelOrder(orderId, CancelOrderRequest(itemChanges.ifEmpty { null })) },
            "order.cancel",
            LogCategory.ORDER,
        )

    /**
     * Moves the open order of the table [tableId] to [targetTableId]; one idempotency key per move. The order
     * is the one the back office holds for the table now (a table without one has nothing to move).
     */
    suspend fun moveOrder(tableId: String, targetTableId: String): OrderDto {
        val orderId = fetchTable(tableId)?.id ?: throw ApiException(404, null, "На столе нет заказа")
        return RequestExecutor.execute(
            { api.moveOrder(orderId, MoveOrderRequest(targetTableId), "move-" + UUID.randomUUID()) },
            "order.move",
            LogCategory.ORDER,
        )
    }

    /**
     * Cancels lines of the open order of the table [tableId] ([items] tell which; an empty list cancels the
     * whole order). A table without an order has nothing to cancel: null.
     */
    suspend fun changeItems(tableId: String, items: List<ItemChangeReq>): OrderDto? {
        val orderId = fetchTable(tableId)?.id ?: return null
        return cancelOrder(orderId, items)
    }

    suspend fun fetchSettings(): List<PaymentSettingDto> =
        RequestExecutor.execute({ api.getPaymentSettings() }, "payment.settings", LogCategory.NETWORK)
            .results as List<PaymentSettingDto>

    /** Sends one batch of outbox operations. */
    suspend fun sync(operations: List<SyncOperation>): SyncResponse =
        RequestExecutor.execute({ api.syncBatch(SyncBatchRequest(ArrayList(operations))) }, "sync", LogCategory.ORDER)
}
