/*
 * Resumable frame for FiscalTaskProcessor.runAll. invokeSuspend stores the resumed value, sets the
 * sign bit of label and calls runAll with two null arguments plus this frame. The processor and
 * intent fields are filled outside this class.
 */
package app.fiscal;

import app.db.FiscalIntentEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloseContinuation extends ContinuationImpl {
    public FiscalTaskProcessor processor;
    public FiscalIntentEntity intent;
    public Object result;
    public int label;
    public final FiscalTaskProcessor owner;

    public CloseContinuation(FiscalTaskProcessor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.runAll(null, null, this);
    }
}
