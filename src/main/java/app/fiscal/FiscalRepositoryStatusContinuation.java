/*
 * Keeps the state of a suspended FiscalReceiptSender.runFiscalPayment call so that the call can
 * resume. The receipt, sender, step, printer client and entity slots carry values across the
 * suspension. The saved iterator lets a loop over FiscalIntentEntity items continue where it
 * stopped instead of starting over.
 */
package app.fiscal;

import app.db.FiscalIntentEntity;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FiscalRepositoryStatusContinuation extends ContinuationImpl {
    public Object input;
    public FiscalIntentEntity first, second, third;
    public Receipt request;
    public FiscalReceiptSender service;
    public FiscalStep step;
    public FiscalPrinterClient session;
    public Iterator<FiscalIntentEntity> iterator;
    public int label;
    public Object result;

    public final FiscalReceiptSender owner;

    public FiscalRepositoryStatusContinuation(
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
        // runFiscalPayment is static, so owner goes in as its first argument; the two nulls leave
        // everything else to the saved fields.
        return FiscalReceiptSender.runFiscalPayment(this.owner, null, null, this);
    }
}
