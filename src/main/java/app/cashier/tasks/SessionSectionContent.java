package app.cashier.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.cashier.ui2.CashierUiUtils;
import app.fiscal.shift.SettingsUiState;
import app.printer.ui.DefaultValueSetter;
import app.ui.screens2.ScreenHelpers;
import button.ButtonSize;
import button.ButtonStyle;
import theme.Dimens;

/**
 * The settings screen's «Сессия» section: the cashier and the venue, then «Выйти из устройства» (SettingsScreenContent).
 * ScreenContent's kind 3, the only one the build constructs, split off that lambda group of the other version (kept
 * out); its body as written. captured0 is the settings state, captured1 the logout dialog's state.
 */
public final class SessionSectionContent implements F2.e_2 {
    public final Object captured0;
    public final Object captured1;

    public SessionSectionContent(Object captured0, Object captured1) {
        this.captured0 = captured0;
        this.captured1 = captured1;
    }

    @Override
    public final Object c(final Object composer$, final Object changed$) {
        Object empty = Composer.Companion.getEmpty();
        Modifier modifier = Modifier.Companion;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object captured1 = this.captured1;
        Object captured0 = this.captured0;
        Composer composer = (Composer) composer$;
        int changed = ((Number) changed$).intValue();
        // captured0 is read through getValue as SettingsUiState, and it is read twice, once
        // per row.
        State uiState = (MutableState) captured0;
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String cashierName = ((SettingsUiState) uiState.getValue()).cashierName;
            // A null cashier or venue name renders as "—".
            ScreenHelpers.infoRow("Кассир", cashierName == null ? "—" : cashierName, 0L, false, composer, 6, 12);
            ScreenHelpers.divider(0, composer);
            String venueName = ((SettingsUiState) uiState.getValue()).venueName;
            ScreenHelpers.infoRow("Заведение", venueName == null ? "—" : venueName, 0L, false, composer, 6,
                    12);
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.spaceLg));
            composer.startReplaceGroup(1747235174);
            MutableState logoutState = (MutableState) captured1;
            // Nothing is checked for change here, so the DefaultValueSetter is created once
            // per slot. It keeps the first logoutState even if captured1 is later a different
            // object.
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new DefaultValueSetter(logoutState, 8);
                composer.updateRememberedValue(remembered);
            }
            F2.a_2 onLogout = (F2.a_2) remembered;
            composer.endReplaceGroup();
            // The logout icon is built once and cached.
            ImageVector logoutIcon = a.a_2.a;
            // The path is built only while the static a.a_2.a is null. Every later pass, from
            // any instance, reuses the stored icon.
            if (logoutIcon == null) {
                k0.e_2 iconBuilder = new k0.e_2("AutoMirrored.Outlined.Logout", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, true, 96);
                int fillType = k0.G_2.a;
                e0.O_2 fill = new e0.O_2(e0.u_2.b);
                L.m0_2 path = new L.m0_2(3);
                path.i(17.0F, 8.0F);
                path.h(-1.41F, 1.41F);
                path.g(17.17F, 11.0F);
                path.e(9.0F);
                path.n(2.0F);
                path.f(8.17F);
                path.h(-1.58F, 1.58F);
                path.g(17.0F, 16.0F);
                path.h(4.0F, -4.0F);
                path.g(17.0F, 8.0F);
                path.b();
                path.i(5.0F, 5.0F);
                path.f(7.0F);
                path.m(3.0F);
                path.e(5.0F);
                path.c(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                path.n(14.0F);
                path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.f(7.0F);
                path.n(-2.0F);
                path.e(5.0F);
                path.m(5.0F);
                path.b();
                k0.e_2.a(iconBuilder, path.d, fill);
                logoutIcon = iconBuilder.b();
                a.a_2.a = logoutIcon;
            }
            CashierUiUtils.actionButton("Выйти из устройства", onLogout, null, logoutIcon, ButtonStyle.Danger,
                    ButtonSize.Small, false, false, composer, 221238, 196);
        }
        return unit;
    }
}
