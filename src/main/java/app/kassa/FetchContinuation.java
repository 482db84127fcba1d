/*
 * Resumption frame for PageLoader.selectPage: when the awaited call finishes, invokeSuspend stores
 * its outcome, flags the frame as resumed and re-enters selectPage with this frame.
 */
package app.kassa;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public PageLoader cachedRepository;
    public String cachedName;
    public String cachedUrl;
    public Object result;
    public int stateBits;
    public final PageLoader repository;

    public FetchContinuation(PageLoader pageLoader, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.repository = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.stateBits |= Integer.MIN_VALUE;
        // Both arguments are null on re-entry, so selectPage has to read what it needs from this
        // frame.
        return this.repository.selectPage(null, null, this);
    }
}
