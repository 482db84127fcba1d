/*
 * Resumption frame for PageLoader.openPage: when the awaited call completes, invokeSuspend saves
 * its outcome, flags the frame as resumed and re-enters openPage with this frame.
 */
package app.kassa;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public PageLoader cachedRepository;
    public Object cachedTwo;
    public Object cachedOne;
    public Object result;
    public int stateBits;
    public final PageLoader repository;

    public SyncContinuation(PageLoader pageLoader, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.repository = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.stateBits |= Integer.MIN_VALUE;
        // The argument is null on re-entry, so openPage has to read what it needs from this frame.
        return this.repository.openPage(null, this);
    }
}
