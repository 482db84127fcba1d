package D3;

import app.cashier.MixedStateLambda;

/** R8 name (L numbering) of app.cashier.MixedStateLambda: restarts 2 LoadingIndicator, 4 showEmptyState, 5 showLoading. */
public final class l_2 extends MixedStateLambda {
    public l_2(int changed, int kind) {
        super(changed, kind);
    }
}
