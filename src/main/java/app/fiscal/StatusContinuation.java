/*
 * Resumable frame for FiscalTaskHandler.reportQuietly. Once the resumed value is stored in result
 * and label gets its sign bit set, the method is re-entered with this frame as the sole argument.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FiscalTaskHandler owner;

    public StatusContinuation(FiscalTaskHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.reportQuietly(this);
    }
}
