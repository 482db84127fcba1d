/*
 * Resumable frame for FiscalTaskHandler.isReceiptDone. After saving the resumed value,
 * invokeSuspend re-enters isReceiptDone with a null first argument and this frame. The task field
 * is never set in this class.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto;

public final class CancelContinuation extends ContinuationImpl {
    public FiscalTaskDto task;
    public Object result;
    public int label;
    public final FiscalTaskHandler owner;

    public CancelContinuation(FiscalTaskHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.isReceiptDone(null, this);
    }
}
