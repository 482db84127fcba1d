/*
 * Holds the suspended state of a call to SuspendDispatcher.invoke. On resumption it records the
 * result, flags the label and re-enters invoke with itself, returning whatever invoke returns,
 * suspension marker included.
 */
package app.fiscal.shift;

import app.print.SuspendDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SectionSaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher section;

    public SectionSaveContinuation(SuspendDispatcher section, Continuation completion) {
        this.section = section;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption so the callee reuses this continuation
        label |= 0x80000000;
        return section.invoke(null, this);
    }
}
