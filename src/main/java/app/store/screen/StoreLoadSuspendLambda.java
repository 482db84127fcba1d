/*
 * Coroutine body that asks a StoreViewModel to load data. Branch 0 requests orders; any other
 * branch requests suppliers only when the current supplier list is empty. Each start goes through
 * a fresh copy built with the same branch and view model, and the body returns unit without
 * suspending.
 */
package app.store.screen;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

import ru.bravevio.cashier.features.store.StoreViewModel;

public class StoreLoadSuspendLambda extends y2.i_2 implements F2.e_2<Object, Object, Object> {
    public final int branch;
    public final StoreViewModel viewModel;

    public StoreLoadSuspendLambda(StoreViewModel storeviewmodel, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        branch = i;
        viewModel = storeviewmodel;
    }

    /**
     * Both branches do the same thing: they make a fresh copy through j and run its body with the
     * unit value, returning unit.
     */
    @Override
    public final Object c(Object obj, Object obj2) {
        int i = this.branch;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation0 = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                {
                    StoreLoadSuspendLambda lambda = (StoreLoadSuspendLambda) j(scope, continuation0);
                    kotlin.Unit unit = s2.z_2.a;
                    lambda.m(unit);
                    return unit;
                }
            default:
                {
                    StoreLoadSuspendLambda lambda = (StoreLoadSuspendLambda) j(scope, continuation0);
                    kotlin.Unit unit = s2.z_2.a;
                    lambda.m(unit);
                    return unit;
                }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation0) {
        // The scope argument is ignored; the copy takes the given continuation plus this
        // instance's view model, and any branch other than 0 becomes 1.
        switch (branch) {
            case 0:
                return new StoreLoadSuspendLambda(viewModel, continuation0, 0);
            default:
                return new StoreLoadSuspendLambda(viewModel, continuation0, 1);
        }
    }

    @Override
    public final Object m(Object obj0) {
        int i = this.branch;
        kotlin.Unit unit = s2.z_2.a;
        StoreViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                s2.a_2.e(obj0);
                viewModel.loadOrders();
                return unit;
            default:
                s2.a_2.e(obj0);
                // Suppliers are only fetched once, while the list is still empty
                if (((List) ((StateFlow) viewModel.getStore().getSuppliers()).getValue()).isEmpty()) {
                    viewModel.loadSuppliers();
                }
                return unit;
        }
    }
}
