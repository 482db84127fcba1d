package app.ui.load;

import app.cashier.SyncCoordinatorTask;
import kotlin.coroutines.Continuation;

/**
 * The table screen's LaunchedEffect keyed by the table id, kind 11: viewModel.bind(tableId), which
 * app.cashier.SyncCoordinatorTask kind 11 runs (as A1.g_2 kind 5 does for ComposeUtils.showTableDetail).
 */
public final class LoadTableEffect implements I2.e_2 {
    public final Object viewModel;
    public final Object tableId;
    public final int kind;

    public LoadTableEffect(Object viewModel, Object tableId, Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.tableId = tableId;
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return new SyncCoordinatorTask(this.viewModel, this.tableId, null, this.kind).invoke(scope, continuation);
    }
}
