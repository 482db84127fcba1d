/*
 * Resumable frame for FiscalTaskHandler.handleStatus. Beyond result and label it has slots for a
 * task, root, intent, two flags, a NoAnswer and a client, none of which are written in this class.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto;

public final class ReceiptContinuation extends ContinuationImpl {
    public FiscalTaskHandler handler;
    public FiscalTaskDto task;
    public Object root;
    public Object intent;
    public boolean flagOne;
    public boolean flagTwo;
    public NoAnswer noAnswer;
    public FiscalPrinterClient client;
    public Object result;
    public int label;
    public final FiscalTaskHandler owner;

    public ReceiptContinuation(FiscalTaskHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Every other argument is a constant null or false, so this frame is the only varying
        // input to the call.
        return owner.handleStatus(null, null, null, null, null, false, false, this);
    }
}
