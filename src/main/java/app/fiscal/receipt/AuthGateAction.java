/*
 * A no-argument callback that, on invoke, runs one of two actions on the captured
 * AuthGateViewModel, chosen by the int given at construction, and returns Unit.
 */
package app.fiscal.receipt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.bravevio.cashier.navigation.AuthGateViewModel;

public class AuthGateAction implements Function0 {

    public final int action;
    public final AuthGateViewModel model;

    public AuthGateAction(AuthGateViewModel model, int i) {
        this.action = i;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Only 0 retries; any other value unpairs.
        switch (this.action) {
            case 0:
                this.model.retry();
                break;
            default:
                this.model.unpair();
                break;
        }
        return Unit.INSTANCE;
    }
}
