/*
 * o saves the incoming result and sets the sign bit of label while keeping its low bits. It then
 * calls SuppliesViewModel.refreshExpenses with this object and returns whatever that call returns.
 */
package app.cashier.ops;

import kotlin.coroutines.Continuation;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;

public final class RefreshExpensesContinuation extends B2.c_2 {
    public int label;
    public Object result;
    public final SuppliesViewModel viewModel;

    public SuppliesViewModel savedViewModel;

    public RefreshExpensesContinuation(SuppliesViewModel suppliesViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = suppliesViewModel;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshExpenses(this);
    }
}
