/*
 * o saves the incoming result and sets the sign bit of label while keeping its low bits, so label
 * 2 becomes Integer.MIN_VALUE + 2. It then calls SuppliesViewModel.load with this object and
 * returns that call's value.
 */
package app.cashier.ops;

import kotlin.coroutines.Continuation;
import java.util.List;

import ru.bravevio.cashier.features.supplies.SuppliesViewModel;

public final class SuppliesLoadContinuation extends B2.c_2 {
    public int label;
    public Object result;
    public final SuppliesViewModel viewModel;

    public List loadedList;
    public SuppliesViewModel savedViewModel;

    public SuppliesLoadContinuation(SuppliesViewModel suppliesViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = suppliesViewModel;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.load(this);
    }
}
