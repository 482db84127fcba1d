/*
 * Holds the suspended state of PaymentViewModel.finishOffline between its suspension points and
 * re-enters that method when resumed.
 */
package app.payment;

import java.math.BigDecimal;

import app.cart.CartOutboxSnapshot;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bravevio.cashier.features.payment.PaymentViewModel;

public final class OfflineFinishContinuation extends ContinuationImpl {
    /**
     * L$0 to L$8 and I$0 keep the locals that finishOffline needs after it resumes, and label
     * records which suspension point it reached.
     */
    public PaymentViewModel L$0;
    public String L$1;
    public BigDecimal L$2;
    public PaymentDraft L$3;
    public PaymentResult L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public CartOutboxSnapshot L$8;
    public int I$0;
    public Object result;
    public int label;
    public final PaymentViewModel this$0;

    public OfflineFinishContinuation(PaymentViewModel viewModel, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the call as a resumption of the suspended finishOffline
        this.label |= Integer.MIN_VALUE;
        // The null, zero and false arguments are placeholders. On resumption finishOffline takes
        // its inputs from the saved fields of this object and returns either its final value or
        // the suspension marker.
        return this.this$0.finishOffline(null, null, 0, null, null, false, null, null, null, this);
    }
}
