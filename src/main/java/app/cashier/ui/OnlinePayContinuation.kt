/*
 * Forwards the order id, payment state and retry count to PaymentViewModel.doOnlinePay and returns
 * its nullable result unchanged.
 */
package app.cashier.ui

import ru.bravevio.cashier.features.payment.PaymentViewModel

/**
 * Онлайн-проведение оплаты заказа через PaymentViewModel.doOnlinePay.
 */
internal class OnlinePayContinuation(
    private val model: PaymentViewModel,
    private val orderId: String,
    private val payment: PaymentUiState,
    private val retries: Int,
) {
    suspend fun run(): OnlinePayResult? =
        model.doOnlinePay(orderId, payment, retries)
}
