/*
 * Resume state for FiscalCoordinator.purgeOldRecords: L$0 keeps a coordinator across a suspension,
 * result receives the resumed value and label records where execution continues.
 */
package app.payment;

import app.coroutines.internal.ContextContinuationBase;

/**
 * Продолжение корутины {@link FiscalCoordinator#purgeOldRecords}.
 */
public final class SettingsLoadContinuation extends ContextContinuationBase {
    public FiscalCoordinator L$0;
    public Object result;
    public int label;
    public final FiscalCoordinator this$0;

    public SettingsLoadContinuation(FiscalCoordinator fiscalCoordinator2, ContextContinuationBase continuation3) {
        this.this$0 = fiscalCoordinator2;
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the resume in the sign bit of label, then re-enters purgeOldRecords with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.purgeOldRecords(this);
    }
}
