/*
 * Keeps the state of one suspended handleReceipt call on the FiscalIntentHandler in this$0, with
 * L$4 holding a FiscalOutcome beside the shift context and intent slots. Each resumption stores
 * the delivered value, sets the sign bit of label and re-enters handleReceipt with this object.
 */
package app.fiscal;

import app.db.FiscalIntentEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of FiscalIntentHandler.handleReceipt.
public final class ProfileLookupContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public FiscalShiftContext L$2;
    public FiscalIntentEntity L$3;
    public FiscalOutcome L$4;
    public boolean Z$0;
    public Object result;
    public int label;
    public final FiscalIntentHandler this$0;

    public ProfileLookupContinuation(FiscalIntentHandler instance, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleReceipt(null, null, null, null, false, this);
    }
}
