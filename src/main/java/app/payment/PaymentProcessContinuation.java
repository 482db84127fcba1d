/*
 * Resume state for FiscalCoordinator.submitRecord: L$0 keeps a coordinator across a suspension,
 * result receives the resumed value and label records where execution continues.
 */
package app.payment;

import app.coroutines.internal.ContextContinuationBase;

/**
 * Продолжение корутины {@link FiscalCoordinator#submitRecord}.
 */
public final class PaymentProcessContinuation extends ContextContinuationBase {
    public FiscalCoordinator L$0;
    public Object result;
    public int label;
    public final FiscalCoordinator this$0;

    public PaymentProcessContinuation(FiscalCoordinator fiscalCoordinator2, ContextContinuationBase continuation3) {
        this.this$0 = fiscalCoordinator2;
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the resume in the sign bit of label, then re-enters submitRecord with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitRecord(null, null, this);
    }
}
