/*
 * Draws one themed panel inside the receiver of a BoxWithConstraints call, with a
 * PrinterSettingsScreen built from the six stored values other than maxWidth as its content. The
 * modifier chain combines Spacing.Large, the maxWidth cap and 0.9 times the scope's b() value, so
 * the panel is bounded both by the caller's width and by a share of what the box reports. The
 * shape comes from Corners.Sheet, the two colors come from the current theme, and both elevation
 * arguments are zero.
 */
package app.store.supplier;

import K.A1_2;
import K.p1;

import app.cashier.ui2.PrinterSettingsScreen;
import app.theme.AppTheme;
import app.theme.Corners;
import app.theme.Spacing;

public final class ConstrainedBoxContent implements I2.f {
    public final float maxWidth;
    public final p1 textStyle;
    public final W.a backgroundColor;
    public final I2.f content;
    public final String title;
    public final String subtitle;
    public final I2.a onClick;

    public ConstrainedBoxContent(float maxWidth, p1 textStyle, W.a backgroundColor, I2.f content, String title,
            String subtitle, I2.a onClick) {
        W.a sharedContent = StoreSingletons.content;
        this.maxWidth = maxWidth;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object scope, Object $composer, Object $changed) {
        androidx.compose.foundation.layout.b_2 constraintsScope = (androidx.compose.foundation.layout.b_2) scope;
        O.p_2 composer = (O.p_2) $composer;
        int changed = ((Number) $changed).intValue();
        J2.l_2.e(constraintsScope, "$this$BoxWithConstraints");
        // If neither bit of mask 6 is set in changed, 4 is added when composer.f reports the scope
        // as different and 2 otherwise. Drawing is skipped only when the masked result is 18 and
        // composer.x() holds. For example, changed 16 with f false gives 18 and may skip, while f
        // true gives 20, which draws.
        if ((((changed & 6) == 0 ? changed | (composer.f(constraintsScope) ? 4 : 2) : changed) & 0x13) == 18
                && composer.x()) {
            composer.K();
        } else {
            z.d_2 shape$iv = z.e_2.a(Corners.Sheet);
            long j$iv = AppTheme.colors().surface;
            long j$iv2 = AppTheme.colors().text;
            float elevation = 0;
            a0.o_2 modifier$iv = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.l(
                    androidx.compose.foundation.layout.c_2.h(a0.l_2.a, Spacing.Large), 0.0F, maxWidth, 1)
                    .e(androidx.compose.foundation.layout.d_2.a), 0.0F, constraintsScope.b() * 0.9F, 1);
            W.a sharedContent = StoreSingletons.content;
            A1_2.a(modifier$iv, shape$iv, j$iv, j$iv2, elevation, elevation,
                    W.b_2.b(-463853305, new PrinterSettingsScreen(textStyle, backgroundColor, content, title, subtitle,
                            onClick), composer),
                    composer, 12804096, 64);
        }
        return v2.z_2.a;
    }
}
