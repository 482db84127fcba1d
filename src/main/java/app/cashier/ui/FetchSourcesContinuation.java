/*
 * Suspension frame for DisplayModeViewModel.fetch that holds the resumed result and a state label.
 * On resume it stores the result, sets the top bit of label as a resume marker, and calls fetch
 * again with itself.
 */
package app.cashier.ui;

import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel;

public final class FetchSourcesContinuation extends B2.c_2 {
    public Object result;
    public int label;
    public final DisplayModeViewModel viewModel;

    public FetchSourcesContinuation(DisplayModeViewModel viewModel, z2.d_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetch(null, this);
    }
}
