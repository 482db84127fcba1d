/*
 * Resumable frame for FiscalTaskProcessor.finishRecord. After saving the resumed value and
 * flagging label, invokeSuspend calls finishRecord with three null arguments and this frame. The
 * intent field is written only outside this class.
 */
package app.fiscal;

import app.db.FiscalIntentEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShiftOpenContinuation2 extends ContinuationImpl {
    public FiscalIntentEntity intent;
    public Object result;
    public int label;
    public final FiscalTaskProcessor processor;

    public ShiftOpenContinuation2(FiscalTaskProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return processor.finishRecord(null, null, null, this);
    }
}
