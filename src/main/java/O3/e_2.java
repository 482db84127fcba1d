package O3;

import app.fiscal.receipt.AuthGateAction;

import ru.bravevio.cashier.navigation.AuthGateViewModel;

/** R8 name (L numbering) of app.fiscal.receipt.AuthGateAction: the unlinked-device screen's retry (0) and unpair (1). */
public final class e_2 extends AuthGateAction implements F2.a_2 {
    public e_2(AuthGateViewModel model, int action) {
        super(model, action);
    }
}
