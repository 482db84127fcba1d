/*
 * Resumable frame that re-enters FiscalPrinterClient.closeShift once the resumed value is saved,
 * passing null, null and false for the other arguments.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FiscalPrinterClient client;

    public ConfigContinuation(FiscalPrinterClient client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The OR keeps the low bits and sets the sign bit, so a label of 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return client.closeShift(null, null, false, this);
    }
}
