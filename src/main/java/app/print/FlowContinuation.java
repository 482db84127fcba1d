/*
 * Holds the suspended state of SuspendDispatcher.c: the int label and the value it was last
 * resumed with. Resuming sets the label's sign bit and re-enters c with a null first argument and
 * this object.
 */
package app.print;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendDispatcher owner;
    public int label;
    public Object value;

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, (kotlin.coroutines.Continuation)this);
    }

    public FlowContinuation(SuspendDispatcher owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
}
