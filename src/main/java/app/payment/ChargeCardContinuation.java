/*
 * Holds the state of one suspended PaymentViewModel.chargeCard call between suspension and
 * resumption: the view model, order id, amount, client request id, terminal, card result and
 * label. When o receives the pending result, it stores that result, marks label and hands this
 * object back to chargeCard so the call can continue.
 */
package app.payment;

import app.acquiring.Terminal;
import app.acquiring.TerminalException;
import ru.bravevio.cashier.features.payment.PaymentViewModel;

/** Состояние приостановленного вызова [PaymentViewModel.chargeCard]. */
public final class ChargeCardContinuation extends B2.c_2 {
    public PaymentViewModel savedViewModel;
    public String clientRequestId;
    public int label;
    public TerminalException cardResult;
    public String orderId;
    public long amountKop;
    public Object pendingResult;
    public final PaymentViewModel viewModel;
    public Terminal methodState;

    public ChargeCardContinuation(PaymentViewModel paymentViewModel, z2.d_2 continuation) {
        super(continuation);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object o(Object obj) {
        // Сохраняет результат, помечает возобновление и снова входит в chargeCard.
        this.pendingResult = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label. For
        // example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        // The null and zero arguments are placeholders. The state for the re-entered call travels
        // in this object, passed as the last argument, so fields must be filled before suspension.
        return this.viewModel.chargeCard(null, null, 0L, this);
    }
}
