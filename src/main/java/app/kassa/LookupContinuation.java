/*
 * Resumption frame for PageLoader.runSafely: it saves the awaited call's outcome, flags itself as
 * resumed and re-enters runSafely with this frame.
 */
package app.kassa;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public int stateBits;
    public final PageLoader repository;

    public LookupContinuation(PageLoader pageLoader, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.repository = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.stateBits |= Integer.MIN_VALUE;
        // Both arguments are null on re-entry, so runSafely has to read what it needs from this
        // frame.
        return this.repository.runSafely(null, null, this);
    }
}
