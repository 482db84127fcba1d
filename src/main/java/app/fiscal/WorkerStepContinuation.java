/*
 * Resumable frame for FiscalTaskHandler.refund. invokeSuspend saves the resumed value and
 * re-enters refund with null, 0L and null plus this frame. The handler, name and context fields
 * are filled only outside this class.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerStepContinuation extends ContinuationImpl {
    public FiscalTaskHandler handler;
    public String name;
    public FiscalShiftContext context;
    public Object result;
    public int label;
    public final FiscalTaskHandler owner;

    public WorkerStepContinuation(FiscalTaskHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.refund(null, 0L, null, this);
    }
}
