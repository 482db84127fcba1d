/*
 * Invoking this action asks the captured TableDetailViewModel to run flushAndExit with the stored
 * exit callback.
 */
package app.cart;

import ru.bravevio.cashier.features.table.TableDetailViewModel;

public class FlushAndExitAction implements F2.a_2 {
    public final int mode;
    public final TableDetailViewModel viewModel;
    public final F2.a_2 onExit;

    public FlushAndExitAction(TableDetailViewModel viewModel, F2.a_2 onExit, int i) {
        this.mode = i;
        this.viewModel = viewModel;
        this.onExit = onExit;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode make the same call, so the mode value does not change the
        // outcome.
        switch (this.mode) {
            case 0:
                viewModel.flushAndExit(this.onExit);
                break;
            default:
                viewModel.flushAndExit(this.onExit);
                break;
        }
        return s2.z_2.a;
    }
}
