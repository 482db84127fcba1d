/*
 * Carries the suspended state of PageLoader.fetchPageList, with fields for a Mutex and PageLoader
 * references, and re-enters that method on resume.
 */
package app.kassa;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepFour extends ContinuationImpl {
    public final PageLoader outer;
    public PageLoader owner;
    public Object state;
    public kotlinx.coroutines.sync.Mutex stepState;
    public Object result;
    public int labelIndex;

    public SuspendStepFour(PageLoader outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the low bits, e.g. 2 becomes 0x80000002, before passing
        // this object back.
        this.labelIndex |= Integer.MIN_VALUE;
        return outer.fetchPageList(this);
    }
}
