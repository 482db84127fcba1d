/*
 * Emits an optional element inside a screen top bar. When $visible is true it draws z0_2.a in
 * AppTheme's secondary text color, with a modifier built from AppDimens.spacingMedium and 18;
 * otherwise it emits nothing.
 */
package app.cart;

import androidx.compose.runtime.Composer;
import K.z0_2;

import app.theme.AppDimens;
import app.theme.AppTheme;

public final class TopBarContent implements I2.f {
    public final boolean $visible;

    public TopBarContent(boolean z) {
        this.$visible = z;
    }

    @Override
    public final Object f(Object $this$ScreenTopBar, Object $composer, Object $changed) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) $this$ScreenTopBar;
        Composer composer = (Composer) $composer;
        int changed = ((Number) $changed).intValue();
        J2.l_2.e(scope, "$this$ScreenTopBar");
        // Only bits 0x11 are checked, so changed 16 skips while getSkipping() is true, and 17
        // always recomposes.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.$visible) {
            long j = AppTheme.colors().secondaryText;
            float spacingMedium = AppDimens.spacingMedium;
            z0_2.a(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.c_2.l(a0.l_2.a, 0.0F,
                    0.0F, spacingMedium, 0.0F, 11), 18), j, 2, 0L, 0, composer, 384);
        }
        return v2.z_2.a;
    }
}
