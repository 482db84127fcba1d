/*
 * o saves the incoming result, sets the sign bit of label and re-enters
 * SuppliesViewModel.create_gIAlu_s, passing null as the first argument and this object last.
 */
package app.cashier.ops;

import ru.bravevio.cashier.features.supplies.SuppliesViewModel;

public final class SupplyCreateContinuation extends B2.c_2 {
    public int label;
    public Object result;
    public final SuppliesViewModel viewModel;

    public SuppliesViewModel savedViewModel;

    public SupplyCreateContinuation(SuppliesViewModel suppliesViewModel, z2.d_2 continuation) {
        super(continuation);
        this.viewModel = suppliesViewModel;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.viewModel.create_gIAlu_s(null, this);
        // The COROUTINE_SUSPENDED marker is returned unchanged; any other outcome is wrapped in a
        // new v2.m_2.
        return outcome == A2.a.COROUTINE_SUSPENDED ? outcome : new v2.m_2(outcome);
    }
}
