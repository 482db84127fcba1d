package app.store.screen;

import kotlin.coroutines.Continuation;
import ru.bravevio.cashier.features.store.StoreViewModel;

/** StoreScreen's LaunchedEffect (kind 1: load the suppliers while the list is empty): StoreLoadSuspendLambda. */
public final class StoreViewModelEffect extends StoreLoadSuspendLambda {
    public StoreViewModelEffect(StoreViewModel viewModel, Continuation continuation, int kind) {
        super(viewModel, continuation, kind);
    }
}
