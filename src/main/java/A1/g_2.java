package A1;

import app.cashier.SyncCoordinatorTask;

import kotlin.coroutines.Continuation;

/**
 * R8 group (L numbering) of suspend lambdas, chosen by kind. Kind 5: the table-detail screen's
 * LaunchedEffect (ComposeUtils.showTableDetail), viewModel.bind(tableId): app.cashier.SyncCoordinatorTask kind 11
 * runs it.
 */
public final class g_2 implements F2.e_2 {
    private final Object first;
    private final Object second;
    private final int kind;

    public g_2(Object first, Object second, Continuation continuation, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object c(Object scope, Object continuation) {
        if (kind == 5) {
            return new SyncCoordinatorTask(first, second, null, 11).invoke(scope, continuation);
        }
        throw new IllegalStateException("No suspend lambda of kind " + kind);
    }
}
