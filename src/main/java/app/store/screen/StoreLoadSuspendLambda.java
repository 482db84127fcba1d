package app.store.screen;

import U2.d0_2;

import java.util.List;

import ru.bravevio.cashier.features.store.StoreViewModel;

/**
 * Branch 0 reloads orders. Any other branch loads suppliers, but only while the supplier list is
 * empty.
 */
public final class StoreLoadSuspendLambda extends y2.i_2 implements F2.e_2 {
    public final int branch;
    public final StoreViewModel viewModel;

    public StoreLoadSuspendLambda(StoreViewModel storeviewmodel, w2.d_2 continuation, int i) {
        branch = i;
        viewModel = storeviewmodel;
        super(2, continuation);
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        int i = this.branch;
        R2.z_2 scope = (R2.z_2) obj;
        w2.d_2 continuation0 = (w2.d_2) obj2;
        switch (i) {
            case 0:
                {
                    // Both cases do the same thing: build a fresh instance with j, then run m with
                    // unit.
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
    public final w2.d_2 j(Object obj, w2.d_2 continuation0) {
        // Any branch other than 0 becomes 1 in the copy, and m treats every non-zero branch the
        // same way.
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
                if (((List) ((d0_2) viewModel.getStore().suppliers.items).getValue()).isEmpty()) {
                    // A fetch that returned nothing leaves the list empty, so the next run
                    // requests suppliers again.
                    viewModel.loadSuppliers();
                }
                return unit;
        }
    }
}
