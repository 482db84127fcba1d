package app.orders.ui

import ru.bravevio.cashier.core.network.dto.MoveOrderRequest

internal class OrderFlowLambda(
    private val holder: KassaHolder,
    private val orderId: String,
    private val tableId: String,
    private val targetTableId: String,
) {
    /**
     * The request body gets targetTableId as newTableId, and targetTableId also goes as a separate argument
     * to moveOrder.
     */
    suspend fun moveOrder() =
        holder.api.moveOrder(
            orderId,
            MoveOrderRequest(newTableId = targetTableId),
            targetTableId = targetTableId,
        )
}
