/*
 * Sends one payment for an order. The amounts go unchanged into a PayOrderRequest, the request
 * runs inside call, and the whole call result is returned.
 */
package app.orders.ui

import app.cashier.tasks.ApiCalls.call
import app.cashier.tasks.LogCategory
import java.math.BigDecimal
import ru.bravevio.cashier.core.network.dto.PayOrderRequest

class PayOrderContinuation(
    val repository: OrderRepository,
    val orderId: String,
    val guestCount: Int?,
    val paymentMethod: String,
    val amount: BigDecimal?,
    val tip: BigDecimal?,
    val discount: BigDecimal?,
    val total: BigDecimal?,
    val receiptNumber: String?,
) {
    suspend fun doResume(): Any = call("order.pay", LogCategory.ORDER) {
        // A guestCount of zero or less is sent as null, like a missing one (0 becomes null, 2
        // stays 2). receiptNumber goes both into the body and as a separate argument.
        repository.api.payOrder(
            orderId,
            PayOrderRequest(
                paymentMethod,
                amount,
                tip,
                discount,
                total,
                guestCount?.takeIf { it > 0 },
                receiptNumber,
            ),
            receiptNumber,
        )
    }
}
