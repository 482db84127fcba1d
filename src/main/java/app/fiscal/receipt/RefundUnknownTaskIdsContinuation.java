/*
 * Continuation for the suspending FiscalRefundViewModel.unknownTaskIds. It keeps the resume
 * result, the state label and a saved model reference between suspensions.
 */
package app.fiscal.receipt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bravevio.cashier.navigation.FiscalRefundViewModel;

/** Продолжение приостановленного вызова FiscalRefundViewModel.unknownTaskIds. */
public final class RefundUnknownTaskIdsContinuation extends ContinuationImpl {
    /**
     * A model slot the suspend function can fill before suspending. It is separate from the final
     * model used to resume.
     */
    public FiscalRefundViewModel savedModel;
    public Object result;
    public int label;
    public final FiscalRefundViewModel model;

    public RefundUnknownTaskIdsContinuation(FiscalRefundViewModel fiscalRefundViewModel, Continuation continuation) {
        super(continuation);
        this.model = fiscalRefundViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the label with the high bit, as Kotlin coroutines do, so unknownTaskIds recognises
        // this continuation on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.model.unknownTaskIds(this);
    }
}
