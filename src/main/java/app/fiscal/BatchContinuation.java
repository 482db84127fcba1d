/*
 * Resumable frame for FiscalTaskHandler.processPendingTasks. On resumption it keeps the delivered
 * value in result and re-enters that method with itself. Only result and label are written here;
 * the other public fields are filled elsewhere.
 */
package app.fiscal;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    public FiscalTaskHandler handler;
    public X2.I collector;
    public List items;
    public int index;
    public Object first;
    public Object second;
    public Object third;
    public Object result;
    public int label;
    public final FiscalTaskHandler owner;

    public BatchContinuation(FiscalTaskHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.processPendingTasks(this);
    }
}
