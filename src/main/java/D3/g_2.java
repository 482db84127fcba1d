package D3;

import app.cashier.MultiActionLambda;

/**
 * R8 name (L numbering) of app.cashier.MultiActionLambda: 2 SettingsViewModel::printCodePageProbe; restarts 5
 * PurchaseOrderItemRow, 6 SupplyItem, 7 ComposeUtils.showAuthGate.
 */
public final class g_2 extends MultiActionLambda {
    public g_2(int kind, Object payload) {
        super(kind, payload);
    }

    public g_2(Object payload, int changed, int kind) {
        super(payload, changed, kind);
    }
}
