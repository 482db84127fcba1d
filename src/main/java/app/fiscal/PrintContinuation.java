/*
 * Resumable frame for FiscalTaskHandler.handleResult. invokeSuspend stores the resumed value,
 * flags label and re-enters handleResult with two null arguments and this frame. The handler and
 * task fields are written only outside this class.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto;

public final class PrintContinuation extends ContinuationImpl {
    public FiscalTaskHandler handler;
    public FiscalTaskDto task;
    public Object result;
    public int label;
    public final FiscalTaskHandler owner;

    public PrintContinuation(FiscalTaskHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.handleResult(null, null, this);
    }
}
