package app.payment

import java.math.BigDecimal
import ru.bravevio.cashier.features.payment.PaymentViewModel

/**
 * Действие экрана оплаты, выбранное по [kind]. The payment screen builds it as (view model, amount due, kind):
 * the terminal question's "charged" (0), the fiscal problem sheet's retry (1), close the registrar shift and go on
 * (2), go on without a receipt (3), and the pay button (4); L_2 is its R8 name.
 */
open class PaymentActionRunnable(
    private val kind: Int,
    private val viewModel: PaymentViewModel,
    private val amount: BigDecimal,
) : () -> Unit, app.functions.ActionCallback<Unit> {

    constructor(viewModel: PaymentViewModel, amount: BigDecimal, kind: Int) : this(kind, viewModel, amount)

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
