/*
 * Continuation object for the suspending FiscalRefundViewModel.openDrawerFor, holding the result
 * and state label across a suspension and re-entering that method when resumed.
 */
package app.fiscal.receipt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bravevio.cashier.navigation.FiscalRefundViewModel;

/** Продолжение приостановленного вызова FiscalRefundViewModel.openDrawerFor. */
public final class RefundDrawerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FiscalRefundViewModel model;

    public RefundDrawerContinuation(FiscalRefundViewModel fiscalRefundViewModel, Continuation continuation) {
        super(continuation);
        this.model = fiscalRefundViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit follows the Kotlin coroutine convention. It tells the suspend
        // function to reuse this continuation instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        // Re-enters openDrawerFor with this continuation and a null first argument. Its return
        // value goes back to the coroutine machinery.
        return this.model.openDrawerFor(null, this);
    }
}
