/*
 * Resume state for FiscalCoordinator.collectReadyItems: L$0 keeps a String across a suspension,
 * result receives the resumed value and label records where execution continues.
 */
package app.payment;

import app.coroutines.internal.ContextContinuationBase;

/**
 * Продолжение корутины {@link FiscalCoordinator#collectReadyItems}.
 */
public final class ReceiptLoadContinuation extends ContextContinuationBase {
    public String L$0;
    public Object result;
    public int label;
    public final FiscalCoordinator owner;

    public ReceiptLoadContinuation(FiscalCoordinator fiscalCoordinator2, ContextContinuationBase continuation3) {
        super(continuation3);
        this.owner = fiscalCoordinator2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the resume in the sign bit of label, then re-enters collectReadyItems with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectReadyItems(null, this);
    }
}
