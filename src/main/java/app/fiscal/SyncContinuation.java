/*
 * Resumable frame for FiscalPrinterClient.addCash. On resumption it saves the value and calls
 * addCash(0L, false, this), so the amount argument is a constant zero on this path.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FiscalPrinterClient client;

    public SyncContinuation(FiscalPrinterClient client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return client.addCash(0L, false, this);
    }
}
