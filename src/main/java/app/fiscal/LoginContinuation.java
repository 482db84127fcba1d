/*
 * Resumable frame that saves the resumed value, sets the sign bit of label and re-enters
 * FiscalPrinterClient.getShiftCashReport with false and this frame. It keeps no other state.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FiscalPrinterClient client;

    public LoginContinuation(FiscalPrinterClient client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return client.getShiftCashReport(false, this);
    }
}
