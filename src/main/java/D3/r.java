package D3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.pairing.LoginGateKt;

import ru.bravevio.cashier.features.login.LoginViewModel;

/**
 * The login screen as the auth gate (ComposeUtils.showAuthGate) draws it: app.pairing.LoginGate, the first commit's
 * login body (app.pairing.LoginScreenLambda kind 0) with the server picker. A null modifier or view model takes
 * LoginGate's default (Modifier, the screen's own view model).
 */
public final class r {
    private r() {
    }

    public static void drawLoginScreen(Modifier modifier, LoginViewModel viewModel, Composer composer, int changed) {
        LoginGateKt.LoginGate(modifier, viewModel, composer, changed,
                (modifier == null ? 1 : 0) | (viewModel == null ? 2 : 0));
    }
}
