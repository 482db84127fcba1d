/*
 * Resumable frame for FiscalTaskHandler.recordRefundReceipt. After saving the resumed value and
 * flagging label, invokeSuspend re-enters that method with a null first argument. The handler and
 * text fields are filled outside this class.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JournalContinuation extends ContinuationImpl {
    public FiscalTaskHandler handler;
    public String text;
    public Object result;
    public int label;
    public final FiscalTaskHandler owner;

    public JournalContinuation(FiscalTaskHandler fiscalTaskHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = fiscalTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.recordRefundReceipt(null, this);
    }
}
