/*
 * Keeps the state of one suspended recordUnsentOperation call on the FiscalIntentHandler in
 * this$0, with typed slots for a handler, a FiscalPrinterClient and a String, plus three untyped
 * slots. Each resumption stores the delivered value, flags label and re-enters the method with
 * this object.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of FiscalIntentHandler.recordUnsentOperation.
public final class StateContinuation extends ContinuationImpl {
    public FiscalIntentHandler L$0;
    public FiscalPrinterClient L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public String L$5;
    public Object result;
    public int label;
    public final FiscalIntentHandler this$0;

    public StateContinuation(FiscalIntentHandler instance, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recordUnsentOperation(null, null, null, null, null, this);
    }
}
