package app.payment

import java.math.BigDecimal
import ru.bravevio.cashier.features.payment.PaymentViewModel

/** R8 name of [PaymentActionRunnable] (view model, amount due, kind), as PaymentScreenKt builds it. */
class L_2(viewModel: PaymentViewModel, amount: BigDecimal, kind: Int) : PaymentActionRunnable(viewModel, amount, kind)
