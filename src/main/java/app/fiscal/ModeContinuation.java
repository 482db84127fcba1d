/*
 * Resumable frame for FiscalPrinterClient.openShift. On resumption it stores the value in result,
 * sets the sign bit of label, and calls openShift again with null, null, false and itself.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FiscalPrinterClient client;

    public ModeContinuation(FiscalPrinterClient client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return client.openShift(null, null, false, this);
    }
}
