package theme;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local of material3's Typography (the theme's text styles), as the printer settings read it. */
public final class ThemeKey {
    public static final ProvidableCompositionLocal local = TypographyKt.getLocalTypography();

    private ThemeKey() {
    }
}
