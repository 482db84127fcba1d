/*
 * Holds the suspended state of a call to PrinterSettings.save, namely the last result and the
 * resume label. When resumed, invokeSuspend records the result and calls save again with itself,
 * so save can continue from the stored label.
 */
package app.fiscal.shift;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bravevio.cashier.features.settings.PrinterSettings;

public final class PrinterSyncContinuation extends ContinuationImpl {
    public J2.u_2 captured;
    public Object result;
    public int label;
    public final PrinterSettings settings;

    public PrinterSyncContinuation(PrinterSettings settings, ContinuationImpl completion) {
        super(completion);
        this.settings = settings;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption so the callee reuses this continuation
        label |= 0x80000000;
        return settings.save(null, this);
    }
}
