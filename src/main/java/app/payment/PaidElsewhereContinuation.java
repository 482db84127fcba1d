/*
 * Carries the suspended state of PaymentViewModel.finishPaidElsewhere across its suspension points
 * and resumes it through invokeSuspend.
 */
package app.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.features.payment.PaymentViewModel;

public final class PaidElsewhereContinuation extends ContinuationImpl {
    /**
     * L$0 to L$3 are saved locals restored when finishPaidElsewhere resumes, and label tracks
     * which suspension point it reached.
     */
    public PaymentViewModel L$0;
    public String L$1;
    public OrderDto L$2;
    public FiscalReceipt L$3;
    public Object result;
    public int label;
    public final PaymentViewModel this$0;

    public PaidElsewhereContinuation(PaymentViewModel viewModel, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the call as a resumption of the suspended finishPaidElsewhere
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders; the resumed call reads its state from this
        // continuation and returns its result or the suspension marker.
        return this.this$0.finishPaidElsewhere(null, null, null, this);
    }
}
