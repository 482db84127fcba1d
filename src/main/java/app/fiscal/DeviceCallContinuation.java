/*
 * Resumable frame for FiscalTaskRepository.claim. invokeSuspend saves the resumed value in result,
 * sets the sign bit of label and re-enters claim with a null first argument. The text field is
 * written only outside this class.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Продолжение {@link #repository}. */
public final class DeviceCallContinuation extends ContinuationImpl {
    public String text;
    public Object result;
    public int label;
    public final FiscalTaskRepository repository;

    public DeviceCallContinuation(FiscalTaskRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return repository.claim(null, this);
    }
}
