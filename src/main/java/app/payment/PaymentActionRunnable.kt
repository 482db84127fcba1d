package app.payment

import java.math.BigDecimal
import ru.bravevio.cashier.features.payment.PaymentViewModel

/** Действие экрана оплаты, выбранное по [kind]. */
class PaymentActionRunnable(
    private val kind: Int,
    private val viewModel: PaymentViewModel,
    private val amount: BigDecimal,
) : () -> Unit {
    override fun invoke() {
        // Kinds 0–3 select terminal or fiscal steps. Any other value, negatives included, runs
        // confirm.
        when (kind) {
            0 -> viewModel.confirmTerminalCharged(amount)
            1 -> viewModel.fiscalRetry(amount)
            2 -> viewModel.fiscalRestartShift(amount)
            3 -> viewModel.fiscalSkip(amount)
            else -> viewModel.confirm(amount)
        }
    }
}
