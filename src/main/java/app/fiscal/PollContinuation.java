/*
 * Resumable frame for FiscalTaskHandler.getTaskReceiptIds. invokeSuspend saves the resumed value,
 * sets the sign bit of label, and re-enters that method with this frame as the only argument.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FiscalTaskHandler owner;

    public PollContinuation(FiscalTaskHandler fiscalTaskHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = fiscalTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.getTaskReceiptIds(this);
    }
}
