/*
 * Runs a one-step store refresh as a coroutine body. g makes a fresh instance through m and
 * immediately runs o with Unit, and o calls into the view model without suspending. Branch 0
 * always asks for orders; any other branch asks for suppliers only when the cached supplier list
 * is empty.
 */
package app.store.supplier;

import java.util.List;

import ru.bravevio.cashier.features.store.StoreViewModel;

public final class StoreLoadCoroutine extends B2.i_2 implements I2.e_2<Object, Object, Object> {
    // 0: load orders, otherwise load suppliers when none are cached
    public final int branch;
    public final StoreViewModel viewModel;

    public StoreLoadCoroutine(StoreViewModel viewModel, kotlin.coroutines.Continuation completion, int branch) {
        super(2, completion);
        this.branch = branch; this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        switch (branch) {
            case 0: {
                StoreLoadCoroutine coroutine = (StoreLoadCoroutine) m(coroutineScope, continuation);
                kotlin.Unit unit = v2.z_2.a;
                coroutine.o(unit);
                return unit;
            }
            default: {
                StoreLoadCoroutine coroutine = (StoreLoadCoroutine) m(coroutineScope, continuation);
                kotlin.Unit unit = v2.z_2.a;
                coroutine.o(unit);
                return unit;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object value, kotlin.coroutines.Continuation completion) {
        // The copy keeps viewModel and takes the new completion, and any branch other than 0 is
        // stored as 1, so a branch of 5 runs the supplier path exactly as 1 does.
        switch (branch) {
            case 0: return new StoreLoadCoroutine(viewModel, completion, 0);
            default: return new StoreLoadCoroutine(viewModel, completion, 1);
        }
    }

    @Override
    public final Object o(Object result) {
        switch (branch) {
            case 0: {
                v2.a.e(result);
                viewModel.loadOrders();
                return v2.z_2.a;
            }
            default: {
                v2.a.e(result);
                // getSuppliers().getValue() must be a List; a non-empty list skips loading
                // entirely.
                if (((List) viewModel.getStore().getSuppliers().getValue()).isEmpty()) {
                    viewModel.loadSuppliers();
                }
                return v2.z_2.a;
            }
        }
    }
}
