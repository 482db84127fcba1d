/*
 * Callback that starts a supplier load. It marks loading, clears any earlier error, then launches
 * a SupplierLoadTask coroutine in the given scope. The task gets the view model and all four
 * result states plus the error and loading states, so it reports back only by writing those
 * states. invoke returns at once, before the load finishes.
 */
package app.store.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import coroutines.CoroutineBuilders;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import suppliers.SupplierLoadTask;

import ru.bravevio.cashier.features.store.StoreViewModel;

public final class SearchActionHandler implements Function0 {
    public final CoroutineScope scope;
    public final MutableState loading;
    public final MutableState error;
    public final StoreViewModel viewModel;
    public final MutableState resultState;
    public final MutableState secondResultState;
    public final MutableState thirdResultState;
    public final MutableState fourthResultState;

    public SearchActionHandler(CoroutineScope scope, MutableState loading, MutableState error, StoreViewModel viewModel, MutableState resultState, MutableState secondResultState, MutableState thirdResultState, MutableState fourthResultState) {
        this.scope = scope;
        this.loading = loading;
        this.error = error;
        this.viewModel = viewModel;
        this.resultState = resultState;
        this.secondResultState = secondResultState;
        this.thirdResultState = thirdResultState;
        this.fourthResultState = fourthResultState;
    }

    @Override
    public final Object invoke() {
        Boolean value = Boolean.TRUE;
        MutableState loadingState = this.loading;
        // Loading is set before the launch, so the UI can show progress in the same frame the
        // action fires.
        loadingState.setValue(value);
        MutableState errorState = this.error;
        // Clearing the error first keeps a message from a previous failed attempt from showing
        // while the retry runs.
        errorState.setValue(null);
        SupplierLoadTask task = new SupplierLoadTask(viewModel, resultState, secondResultState, thirdResultState, fourthResultState, errorState, loadingState, null, 2);
        // The coroutine is launched in the caller's scope, so it lives only as long as that scope;
        // the two nulls leave context and start options at their defaults.
        CoroutineBuilders.launch(scope, null, null, task, 3);
        return Unit.INSTANCE;
    }
}
