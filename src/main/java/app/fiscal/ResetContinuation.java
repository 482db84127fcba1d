/*
 * Resumable frame for FiscalTaskHandler.getRefundTaskIds. invokeSuspend saves the value it is
 * resumed with, sets the sign bit of label, and re-enters that method with only itself.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FiscalTaskHandler owner;

    public ResetContinuation(FiscalTaskHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.getRefundTaskIds(this);
    }
}
