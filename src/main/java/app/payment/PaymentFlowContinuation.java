/*
 * Resume state for PaymentSettingsHolder.refresh: L$0 keeps the holder and L$1 a LockHandle across
 * a suspension, result receives the resumed value and label records the resume point.
 */
package app.payment;

import app.concurrency.LockHandle;
import app.coroutines.internal.ContextContinuationBase;

/**
 * Продолжение корутины {@link PaymentSettingsHolder#refresh}.
 */
public final class PaymentFlowContinuation extends ContextContinuationBase {
    public PaymentSettingsHolder L$0;
    public LockHandle L$1;
    public Object result;
    public int label;
    public final PaymentSettingsHolder this$0;

    public PaymentFlowContinuation(PaymentSettingsHolder paymentSettingsHolder2, ContextContinuationBase continuation3) {
        this.this$0 = paymentSettingsHolder2;
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resume, so refresh continues from this object's saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(this);
    }
}
