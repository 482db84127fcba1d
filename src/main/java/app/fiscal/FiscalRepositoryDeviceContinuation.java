/*
 * Keeps the state of a suspended FiscalReceiptSender.handleFiscalResult call so that the call can
 * resume. The slots, client, outcome and flag carry values across the suspension, label marks
 * where to continue, and result holds the value delivered on resumption.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FiscalRepositoryDeviceContinuation extends ContinuationImpl {
    public Object first, second, third, fourth, fifth;
    public FiscalPrinterClient client;
    public RejectedOutcome outcome;
    public boolean flag;
    public int label;
    public Object result;

    public final FiscalReceiptSender owner;

    public FiscalRepositoryDeviceContinuation(
            FiscalReceiptSender owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sign bit marks that the call resumes from this saved state.
        this.label |= 0x80000000;
        // Every argument except this object is null or false, so any value needed after resuming
        // must come from the fields above.
        return this.owner.handleFiscalResult(
                null, null, null, null, null, false, this);
    }
}
