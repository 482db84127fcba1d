/*
 * Keeps the state of one suspended reportRejection call on the FiscalIntentHandler in this$0, with
 * typed slots for a handler, an intent, a FiscalOutcome, a FiscalPrinterClient and a String. Each
 * resumption stores the delivered value, flags label and re-enters reportRejection with this
 * object.
 */
package app.fiscal;

import app.db.FiscalIntentEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of FiscalIntentHandler.reportRejection.
public final class RequestContinuation extends ContinuationImpl {
    public FiscalIntentHandler L$0;
    public FiscalIntentEntity L$1;
    public FiscalOutcome L$2;
    public FiscalPrinterClient L$3;
    public String L$4;
    public Object result;
    public int label;
    public final FiscalIntentHandler this$0;

    public RequestContinuation(FiscalIntentHandler instance, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reportRejection(null, null, null, this);
    }
}
