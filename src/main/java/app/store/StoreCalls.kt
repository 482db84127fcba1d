package app.store

import app.kassa.KassaApi
import java.util.UUID
import ru.bravevio.cashier.core.network.dto.CreatePurchaseOrderRequest
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto
import ru.bravevio.cashier.core.network.dto.ReceivePurchaseOrderRequest

/* The back office's calls and the order's total under the names OrderStore uses. */

/** A purchase order sent under its own client request id as the Idempotency-Key. */
internal suspend fun KassaApi.createPurchaseOrder(request: CreatePurchaseOrderRequest) = createPurchaseOrder(request.clientRequestId, request)

/** Receives the goods paid by [paymentMethod] (KASSA_CASH: from the till); the back office prints nothing, so [printReceipt] goes nowhere. */
internal suspend fun KassaApi.receivePurchaseOrder(orderId: String, paymentMethod: String, printReceipt: Boolean) =
    receivePurchaseOrder(orderId, UUID.randomUUID().toString(), ReceivePurchaseOrderRequest(paymentMethod))

internal val PurchaseOrderDto.totalAmount: Long get() = totalCost
