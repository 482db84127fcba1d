/*
 * Carries the suspended state of PageLoader.restoreSession, with fields for two PageLoader
 * references and a ServerCatalog, and re-enters that method on resume.
 */
package app.kassa;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepTwo extends ContinuationImpl {
    public final PageLoader outer;
    public PageLoader firstOwner;
    public PageLoader secondOwner;
    public ServerCatalog stepState;
    public Object result;
    public int labelIndex;

    public SuspendStepTwo(PageLoader outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits intact, e.g. labelIndex 1 becomes 0x80000001,
        // which is -2147483647.
        this.labelIndex |= Integer.MIN_VALUE;
        return outer.restoreSession(this);
    }
}
