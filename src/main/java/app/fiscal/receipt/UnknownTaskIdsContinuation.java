/*
 * Continuation for the suspending FiscalReceiptTasksViewModel.unknownTaskIds. It stores the resume
 * result, the state label and a saved model, and calls the method again when resumed.
 */
package app.fiscal.receipt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bravevio.cashier.navigation.FiscalReceiptTasksViewModel;

/** Продолжение приостановленного вызова FiscalReceiptTasksViewModel.unknownTaskIds. */
public final class UnknownTaskIdsContinuation extends ContinuationImpl {
    /**
     * Holds a model reference the suspend function may save across a suspension, apart from the
     * model it is resumed on.
     */
    public FiscalReceiptTasksViewModel savedModel;
    public Object result;
    public int label;
    public final FiscalReceiptTasksViewModel model;

    public UnknownTaskIdsContinuation(FiscalReceiptTasksViewModel fiscalReceiptTasksViewModel, Continuation continuation) {
        super(continuation);
        this.model = fiscalReceiptTasksViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit on the label tells unknownTaskIds, by the usual Kotlin coroutine
        // convention, to continue with this continuation rather than start afresh.
        this.label |= Integer.MIN_VALUE;
        return this.model.unknownTaskIds(this);
    }
}
