/*
 * In mode 0, collects the combined UI and payment-settings flows and refreshes the display state
 * for the order on every emission. Any other mode prints a terminal slip for the order.
 */
package app.payment

import kotlinx.coroutines.flow.combine
import ru.bravevio.cashier.features.payment.PaymentViewModel

class CheckoutAndPrint(
    private val model: PaymentViewModel,
    private val orderId: String,
    private val mode: Int,
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                // Each fetchDisplayState call receives the flag returned by the call before it.
                var messageRef = false
                combine(model._ui, model.paymentSettings.state, ::Pair).collect { (ui, settings) ->
                    messageRef = model.fetchDisplayState(ui, settings, orderId, messageRef)
                }
            }
            else -> model.receiptPrinter.printTerminalSlip(orderId)
        }
    }
}
