/*
 * Keeps the state of one suspended finishCashIntent call on the FiscalIntentHandler in this$0,
 * with a FiscalIntentEntity in L$0. Each resumption stores the delivered value, sets the sign bit
 * of label and re-enters finishCashIntent with this object.
 */
package app.fiscal;

import app.db.FiscalIntentEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of FiscalIntentHandler.finishCashIntent.
public final class SessionSwitchContinuation extends ContinuationImpl {
    public FiscalIntentEntity L$0;
    public Object result;
    public int label;
    public final FiscalIntentHandler this$0;

    public SessionSwitchContinuation(FiscalIntentHandler instance, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.finishCashIntent(null, this);
    }
}
