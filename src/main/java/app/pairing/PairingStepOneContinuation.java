/*
 * Holds the resume state of a suspended PairingCollector.emit call: the label, the latest result
 * and the collector. On resume, the result is stored, the label is marked and emit runs again with
 * null and this continuation.
 */
package app.pairing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairingStepOneContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PairingCollector collector;

    public PairingStepOneContinuation(PairingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, and the lower bits of the label are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(
            null,
            this
        );
    }
}
