package app.store.supplier;

import androidx.compose.runtime.Composer;
import app.cashier.ui3.CashierDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppTheme;

/**
 * The icon inside OrderUiKt.ActionButton: the action icon in the secondary text colour, described by the button's
 * label. Kind 3 of app.cashier.ui.ScreenContent (a lambda group whose other kinds nothing in the build builds).
 */
public final class ActionIconContent implements Function2<Object, Object, Object> {
    public final String label;

    public ActionIconContent(String label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            K.g0_2.a(0, 4, AppTheme.colors().secondaryText, composer, null, label, CashierDialogs.getActionIcon());
        }
        return Unit.INSTANCE;
    }
}
