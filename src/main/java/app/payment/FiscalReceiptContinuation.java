/*
 * Resume state for FiscalCoordinator.handlePayment: L$0 keeps a coordinator across a suspension,
 * result receives the value delivered on resume and label records where execution continues.
 */
package app.payment;

import app.coroutines.internal.ContextContinuationBase;

/**
 * Продолжение корутины {@link FiscalCoordinator#handlePayment}.
 */
public final class FiscalReceiptContinuation extends ContextContinuationBase {
    public FiscalCoordinator L$0;
    public Object result;
    public int label;
    public final FiscalCoordinator owner;

    public FiscalReceiptContinuation(FiscalCoordinator fiscalCoordinator2, ContextContinuationBase continuation3) {
        super(continuation3);
        this.owner = fiscalCoordinator2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label as the resume flag before re-entering handlePayment with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handlePayment(null, null, false, this);
    }
}
