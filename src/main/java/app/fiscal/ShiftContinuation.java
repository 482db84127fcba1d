/*
 * Resumable frame for FiscalTaskRepository.fetchTasks. invokeSuspend records the resumed value,
 * sets the sign bit of label, and calls fetchTasks again with itself as the only argument.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShiftContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FiscalTaskRepository repository;

    public ShiftContinuation(FiscalTaskRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return repository.fetchTasks(this);
    }
}
