package app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.format.CashierComposables;
import app.theme.AppTheme;

/** A button's content, kind 11: the table screen's «Перенести» button, its icon and label. */
public final class IconContent implements I2.f {
    public final int kind;
    public final ImageVector icon;

    public IconContent(int kind, ImageVector icon) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CashierComposables.IconWithTint(this.icon, null, 0L, 0.0F, composer, 0, 14);
            CashierComposables.BodyText("Перенести", null, AppTheme.colors().textPrimary, composer, 0, 6);
        }
        return v2.z_2.a;
    }
}
