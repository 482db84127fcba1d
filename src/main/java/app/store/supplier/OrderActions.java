/*
 * Serves as a no-argument callback that starts one of three background jobs on the given coroutine
 * scope; the constructor used fixes which one through kind. Each path first sets the loading state
 * to true and clears the error state. It then launches a coroutine through U2.B_2.u, which
 * receives those same two states. Kinds 0 and 1 start a RetryPolicy lookup against the view model
 * and the orders state. Kind 2 rebuilds the supply request and hands it, with the receive function
 * and the success callback, to a CashierCoroutine.
 */
package app.store.supplier;

import java.util.List;

import app.cashier.flows.CashierCoroutine;
import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest;
import ru.bravevio.cashier.features.store.StoreViewModel;

public final class OrderActions implements I2.a {
    // 0: lookup with a given query, 1: lookup with the current query, 2: resubmit the supply request with its flag set
    public final int kind;
    public final O.X_2 queryState;
    public final Z2.c_2 scope;
    public final O.X_2 loadingState;
    public final O.X_2 errorState;
    /**
     * owner, target and payload are typed Object because their meaning depends on kind. owner is
     * the view model for kinds 0 and 1 but the success callback for kind 2. target is the orders
     * state or the receive function, and payload is the order id state, the preset query or the
     * request. invoke casts them back, so each constructor's pairing must be kept.
     */
    public final Object owner;
    public final Object target;
    public final Object payload;

    public OrderActions(O.X_2 query, Z2.c_2 scope, O.X_2 loading, O.X_2 error, StoreViewModel viewModel,
            O.X_2 orders, O.X_2 orderId) {
        this.kind = 1;
        this.queryState = query; this.scope = scope; this.loadingState = loading; this.errorState = error; this.owner = viewModel; this.target = orders; this.payload = orderId;
    }

    public OrderActions(String presetQuery, O.X_2 query, Z2.c_2 scope, O.X_2 loading, O.X_2 error,
            StoreViewModel viewModel, O.X_2 orders) {
        this.kind = 0;
        this.payload = presetQuery; this.queryState = query; this.scope = scope; this.loadingState = loading; this.errorState = error; this.owner = viewModel; this.target = orders;
    }

    public OrderActions(CreateSupplyRequest req, O.X_2 query, Z2.c_2 scope, O.X_2 loading, O.X_2 error,
            I2.e_2 performReceive, I2.a onSuccess) {
        this.kind = 2;
        this.payload = req; this.queryState = query; this.scope = scope; this.loadingState = loading; this.errorState = error; this.target = performReceive; this.owner = onSuccess;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                StoreViewModel viewModel$iv = (StoreViewModel) owner;
                O.X_2 orders$iv = (O.X_2) target;
                O.X_2 orderId$iv = (O.X_2) payload;
                // Reads the query when the callback runs and passes false to RetryPolicy, putting
                // the order id state in the slot where kind 0 passes the query state.
                String text$iv = (String) queryState.getValue();
                loadingState.setValue(Boolean.valueOf(true));
                errorState.setValue(null);
                U2.B_2.u(scope, null, null, new RetryPolicy(viewModel$iv, text$iv, false, orders$iv, orderId$iv, errorState, loadingState, null), 3);
                return v2.z_2.a;
            }
            case 0: {
                String presetQuery = (String) payload;
                StoreViewModel viewModel$iv2 = (StoreViewModel) owner;
                O.X_2 orders$iv2 = (O.X_2) target;
                // Clears the query before the lookup; the text handed on is the preset string, not
                // the cleared state, and it goes with true.
                queryState.setValue(null);
                loadingState.setValue(Boolean.valueOf(true));
                errorState.setValue(null);
                U2.B_2.u(scope, null, null, new RetryPolicy(viewModel$iv2, presetQuery, true, orders$iv2, queryState, errorState, loadingState, null), 3);
                return v2.z_2.a;
            }
            default: {
                CreateSupplyRequest req = (CreateSupplyRequest) payload;
                I2.e_2 performReceive = (I2.e_2) target;
                I2.a onSuccess = (I2.a) owner;
                queryState.setValue(null);
                Boolean flag = Boolean.TRUE;
                String supplierId = req.supplierId;
                String comment = req.comment;
                String paymentSource = req.paymentSource;
                List items = req.items;
                CreateSupplyRequest.Companion companion = CreateSupplyRequest.Companion;
                J2.l_2.e(paymentSource, "paymentSource");
                J2.l_2.e(items, "items");
                // supplierId, comment, paymentSource and items are copied unchanged; only the last
                // argument becomes TRUE.
                CreateSupplyRequest created = new CreateSupplyRequest(supplierId, comment, paymentSource, items, flag);
                loadingState.setValue(flag);
                errorState.setValue(null);
                U2.B_2.u(scope, null, null, new CashierCoroutine(performReceive, created, loadingState, onSuccess, queryState, errorState, null, 5), 3);
                return v2.z_2.a;
            }
        }
    }
}
