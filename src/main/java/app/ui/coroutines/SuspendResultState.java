/*
 * Acts as a suspend-call frame, keeping the resumed result, a label and working references between
 * suspensions, and hands itself back to FlowUtils.process on each resume.
 */
package app.ui.coroutines;

import app.coroutines.FlowTransform;
import continuations.ContextContinuationBase;
import continuations.SuspendFrame;
import coroutines.Completion;
import intrinsics.ValueRef;

public final class SuspendResultState extends ContextContinuationBase {
    public Object result;
    public SuspendFrame owner;
    public int label;
    public ValueRef ref;
    public FlowTransform flow;

    public SuspendResultState(Completion completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The highest bit of label is set on resume, while the lower bits stay as they were,
        // before control goes back to FlowUtils.process.
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.process(null, null, this);
    }
}
