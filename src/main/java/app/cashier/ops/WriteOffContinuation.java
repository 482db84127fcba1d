/*
 * o stores the incoming result in itemId, sets the sign bit of label and re-enters
 * SuppliesViewModel.writeOff_0E7RQCE, passing null for both arguments and this object last.
 */
package app.cashier.ops;

import ru.bravevio.cashier.features.supplies.SuppliesViewModel;

public final class WriteOffContinuation extends B2.c_2 {
    public int label;
    public Object itemId;
    public final SuppliesViewModel viewModel;

    public SuppliesViewModel savedViewModel;
    public Object savedArgument;

    public WriteOffContinuation(SuppliesViewModel suppliesViewModel, z2.d_2 continuation) {
        super(continuation);
        this.viewModel = suppliesViewModel;
    }

    @Override
    public final Object o(Object result) {
        this.itemId = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.viewModel.writeOff_0E7RQCE(null, null, this);
        // Only the COROUTINE_SUSPENDED marker is returned unwrapped; any other outcome goes back
        // inside a new v2.m_2.
        return outcome == A2.a.COROUTINE_SUSPENDED ? outcome : new v2.m_2(outcome);
    }
}
