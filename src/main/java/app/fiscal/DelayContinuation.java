/*
 * Keeps the state of one suspended getFreshResult call on the CashierRepository in this$0.
 * invokeSuspend stores the delivered value in result, sets the sign bit of label and calls
 * getFreshResult again with this object.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of CashierRepository.getFreshResult.
public final class DelayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CashierRepository this$0;

    public DelayContinuation(CashierRepository instance, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getFreshResult(0L, this);
    }
}
