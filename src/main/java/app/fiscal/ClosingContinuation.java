/*
 * Keeps the state of one suspended handleOpenResult call on the FiscalIntentHandler in this$0.
 * Each resumption stores the delivered value in result, flags label and calls handleOpenResult
 * again with this object.
 */
package app.fiscal;

import app.db.FiscalIntentEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of FiscalIntentHandler.handleOpenResult.
public final class ClosingContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public FiscalShiftContext L$2;
    public FiscalIntentEntity L$3;
    public boolean Z$0;
    public Object result;
    public int label;
    public final FiscalIntentHandler this$0;

    public ClosingContinuation(FiscalIntentHandler instance, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so whatever label already held in its other bits is kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleOpenResult(null, null, null, false, this);
    }
}
