package app.cart;

import ru.bravevio.cashier.features.table.TableDetailViewModel;

/**
 * Saved state for the suspended TableDetailViewModel.cancelOnServer call. The label field records
 * where execution resumes.
 */
public final class CancelOnServerContinuation extends B2.c_2 {
    public Object result;
    public int label;
    public final TableDetailViewModel viewModel;

    public CancelOnServerContinuation(TableDetailViewModel tableDetailViewModel, z2.d_2 continuation) {
        super(continuation);
        this.viewModel = tableDetailViewModel;
    }

    // stores the result, marks the call as resumed and re-enters the suspend function
    @Override
    public final Object o(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders. The resumed call reads its state from this
        // continuation.
        return this.viewModel.cancelOnServer(null, null, this);
    }
}
