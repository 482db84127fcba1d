package app.payment

import app.print.PrintTrigger
import app.print.PrinterRouter
import kotlinx.coroutines.CoroutineScope
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.features.payment.PaymentViewModel

// Routes the print jobs of a paid order, then clears its pending prints.
// Variant 0 prints the added items (if any) and the payment; variant 1 prints the payment
// with the order's own payment type label when it has one.
data class ReceiptPrintCoroutine(
    val variant: Int,
    val viewModel: PaymentViewModel,
    val printOrder: OrderDto?,
    val paymentOrder: OrderDto,
    val terminalInfo: PaymentMethod,
    val fiscalResult: FiscalReceipt,
    val cardInfo: MixedSplit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any variant other than 0 takes the second branch.
        if (variant == 0) {
            printOrder?.let { order ->
                viewModel.printRouter.countPrintJobs(order, PrintTrigger.ON_ADD, null, null)
            }
            // The payment job is labelled with the method id.
            viewModel.printRouter.countPrintJobs(paymentOrder, PrintTrigger.ON_PAYMENT, method = terminalInfo.methodId,
                fiscalJson = viewModel.fiscalPrintOf(fiscalResult, terminalInfo, cardInfo))
            viewModel.printRouter.clearOrder(paymentOrder.id)
        } else {
            // This branch requires printOrder to be non-null.
            val order = printOrder!!
            // Falls back to the method id when the order has no payment type label.
            val methodLabel = PrinterRouter.paymentTypeLabel(paymentOrder) ?: terminalInfo.methodId
            viewModel.printRouter.countPrintJobs(order, PrintTrigger.ON_PAYMENT, method = methodLabel,
                fiscalJson = viewModel.fiscalPrintOf(fiscalResult, terminalInfo, cardInfo))
            // This branch clears pending prints by printOrder's id, not paymentOrder's.
            viewModel.printRouter.clearOrder(order.id)
        }
    }
}

/** The payment's print jobs under the names this path gives them (the method as the note). */
internal suspend fun app.print.PrintRouter.countPrintJobs(
    order: OrderDto,
    trigger: PrintTrigger,
    method: String?,
    fiscalJson: app.print.FiscalPrint?,
) = countPrintJobs(order, trigger, method, fiscalJson)
