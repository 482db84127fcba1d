/*
 * Resumable frame for FiscalTaskHandler.sendPendingReceipts, re-entered with a null first argument
 * and itself. Besides result and label it has slots for a handler, a FiscalShiftContext, an
 * iterator, the current task and an index, none written in this class.
 */
package app.fiscal;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto;

public final class TaskListContinuation extends ContinuationImpl {
    public FiscalTaskHandler handler;
    public FiscalShiftContext context;
    public Iterator iterator;
    public FiscalTaskDto task;
    public int index;
    public Object result;
    public int label;
    public final FiscalTaskHandler owner;

    public TaskListContinuation(FiscalTaskHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.sendPendingReceipts(null, this);
    }
}
