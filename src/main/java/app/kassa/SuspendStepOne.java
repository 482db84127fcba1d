/*
 * Carries the suspended state of PageLoader.resolveServer and re-enters that method when the
 * coroutine resumes.
 */
package app.kassa;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepOne extends ContinuationImpl {
    public final PageLoader outer;
    public PageLoader owner;
    public Object result;
    public int labelIndex;
    public Object state;
    public Object tempState;

    public SuspendStepOne(PageLoader outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelIndex |= Integer.MIN_VALUE;
        // Resumes with null as the first argument, after the OR turns e.g. labelIndex 1 into
        // 0x80000001.
        return outer.resolveServer(null, this);
    }
}
