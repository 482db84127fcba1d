/*
 * Resume point for PaymentViewModel.queryLastResult. o stores the value it is resumed with and
 * sets the sign bit of labelBits, keeping its lower bits. It then calls queryLastResult again with
 * this object, passing null for the first two arguments.
 */
package app.payment;

import ru.bravevio.cashier.features.payment.PaymentViewModel;

public final class QueryLastResultContinuation extends B2.c_2 {
    public String lastQuery;
    public Object result;
    public int labelBits;
    public final PaymentViewModel model;

    public QueryLastResultContinuation(PaymentViewModel paymentViewModel, z2.d_2 continuation) {
        super(continuation);
        this.model = paymentViewModel;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return model.queryLastResult(null, null, this);
    }
}
