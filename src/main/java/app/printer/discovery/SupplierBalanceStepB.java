/*
 * Continuation that resumes PrinterSettingsMapper.emit. It records the resumed result and label,
 * then calls emit again with a null value and this object as the continuation.
 */
package app.printer.discovery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SupplierBalanceStepB extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrinterSettingsMapper mapper;

    public SupplierBalanceStepB(PrinterSettingsMapper printerSettingsMapper, Continuation continuation) {
        super(continuation);
        this.mapper = printerSettingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.mapper.emit(null, this);
    }
}
