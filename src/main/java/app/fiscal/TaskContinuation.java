/*
 * Resumable frame for FiscalTaskHandler.resolvePaidWithoutReceipt. invokeSuspend stores the
 * resumed value, sets the sign bit of label, and re-enters with a null first argument. The task
 * and payload fields are filled only outside this class.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto;

public final class TaskContinuation extends ContinuationImpl {
    public FiscalTaskDto task;
    public Object payload;
    public Object result;
    public int label;
    public final FiscalTaskHandler owner;

    public TaskContinuation(FiscalTaskHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.resolvePaidWithoutReceipt(null, this);
    }
}
