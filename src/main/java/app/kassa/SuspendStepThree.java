/*
 * Carries the suspended state of PageLoader.refreshLoop, with fields for a Mutex and two
 * PageLoader references, and re-enters refreshLoop on resume.
 */
package app.kassa;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepThree extends ContinuationImpl {
    public final PageLoader outer;
    public PageLoader owner;
    public kotlinx.coroutines.sync.Mutex stepState;
    public Object result;
    public int labelIndex;
    public PageLoader nextOwner;

    public SuspendStepThree(PageLoader outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets just the top bit, so labelIndex 3 becomes 0x80000003 and the low bits keep
        // their value.
        this.labelIndex |= Integer.MIN_VALUE;
        return outer.refreshLoop(this);
    }
}
