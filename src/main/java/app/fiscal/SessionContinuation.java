/*
 * Keeps the state of one suspended hasMatchingCashOperation call on the FiscalIntentHandler in
 * this$0, with a FiscalIntentEntity in L$0 and an int in I$0. Each resumption stores the delivered
 * value, sets the sign bit of label and re-enters the method with this object.
 */
package app.fiscal;

import app.db.FiscalIntentEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of FiscalIntentHandler.hasMatchingCashOperation.
public final class SessionContinuation extends ContinuationImpl {
    public FiscalIntentEntity L$0;
    public int I$0;
    public Object result;
    public int label;
    public final FiscalIntentHandler this$0;

    public SessionContinuation(FiscalIntentHandler instance, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hasMatchingCashOperation(null, null, 0, this);
    }
}
