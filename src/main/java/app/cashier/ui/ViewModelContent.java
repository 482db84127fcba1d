package app.cashier.ui;

import androidx.compose.foundation.layout.ColumnScope;

import app.ui.screens.CashierScreens;

import ru.bravevio.cashier.features.settings.FiscalViewModel;

/**
 * The settings' section contents built around a view model, chosen by kind (SettingsSheetContent mode 1 builds kind
 * 3, the «Фискальный регистратор» section: the registrar panel, CashierScreens.FiscalScreen). The same body stands as
 * kind 3 of the kept-out lambda group CashierScreenLambda2.
 */
public final class ViewModelContent implements I2.f {
    public final int kind;
    public final Object data;

    public ViewModelContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object f(Object first, Object second, Object third) {
        ColumnScope scope = (ColumnScope) first;
        O.p_2 composer = O.p_2.of(second);
        int changed = ((Number) third).intValue();
        J2.l_2.e(scope, "$this$Block");
        // The body is skipped only when bit 4 is set and bit 0 is clear, as with 16 & 17 = 16.
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            CashierScreens.FiscalScreen((FiscalViewModel) this.data, composer, 0);
        }
        return v2.z_2.a;
    }
}
