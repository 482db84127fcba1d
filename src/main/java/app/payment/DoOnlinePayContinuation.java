/*
 * Holds the state of one suspended PaymentViewModel.doOnlinePay call: the view model, fiscal
 * receipt handler, UI state, amount, order id, attempt counter, terminal metadata and label.
 * Resuming through o stores the delivered value, marks label and calls doOnlinePay again with this
 * object as the last argument.
 */
package app.payment;

import java.math.BigDecimal;

import ru.bravevio.cashier.core.network.dto.TerminalMetaDto;
import ru.bravevio.cashier.features.payment.PaymentViewModel;

/** Состояние приостановленного вызова [PaymentViewModel.doOnlinePay]. */
public final class DoOnlinePayContinuation extends B2.c_2 {
    public FiscalReceipt handler;
    public PaymentUiState state;
    public BigDecimal amount;
    public int label;
    public String orderId;
    public Object value;
    public int attempt;
    public Object result;
    public TerminalMetaDto terminalMeta;
    public final PaymentViewModel viewModel;

    public DoOnlinePayContinuation(PaymentViewModel paymentViewModel, z2.d_2 continuation) {
        super(continuation);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object o(Object obj) {
        // Сохраняет результат, помечает возобновление и снова входит в doOnlinePay.
        this.value = obj;
        // Setting the sign bit leaves the lower label bits intact. For example, label 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        // All other arguments are nulls or 0. The re-entered call reads what it needs from this
        // object's fields.
        return this.viewModel.doOnlinePay(null, null, null, 0, null, null, this);
    }
}
