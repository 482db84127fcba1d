package D3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.cashier.LoginScreenKt;

import ru.bravevio.cashier.features.login.LoginViewModel;

/**
 * The login screen as the auth gate (ComposeUtils.showAuthGate) draws it: app/cashier/LoginScreen.kt's
 * LoginScreen. A null modifier or view model takes LoginScreen's default (Modifier, the screen's own
 * view model).
 */
public final class r {
    private r() {
    }

    public static void drawLoginScreen(Modifier modifier, LoginViewModel viewModel, Composer composer, int changed) {
        LoginScreenKt.LoginScreen(modifier, viewModel, composer, changed,
                (modifier == null ? 1 : 0) | (viewModel == null ? 2 : 0));
    }
}
