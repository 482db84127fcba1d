/*
 * Holds the suspended state of a SettingsCollector.collect call. Resuming records the result,
 * flags the label and calls collect again with this continuation, returning its result or
 * suspension marker unchanged.
 */
package app.fiscal.shift;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SectionWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsCollector worker;

    public SectionWorkerContinuation(SettingsCollector worker, Continuation completion) {
        this.worker = worker;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption so the callee reuses this continuation
        label |= 0x80000000;
        return worker.collect(null, this);
    }
}
