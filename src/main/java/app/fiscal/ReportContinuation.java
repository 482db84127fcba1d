/*
 * Resumable frame for FiscalPrinterClient.findFiscalDocument, re-entered with a null first
 * argument. The constructor's client argument becomes owner; the separate mutable client field and
 * the text field are only written outside this class.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportContinuation extends ContinuationImpl {
    public String text;
    public Object result;
    public FiscalPrinterClient client;
    public int label;
    public final FiscalPrinterClient owner;

    public ReportContinuation(FiscalPrinterClient client, ContinuationImpl continuation) {
        super(continuation);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.findFiscalDocument(null, this);
    }
}
