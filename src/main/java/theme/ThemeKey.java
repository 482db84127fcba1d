package theme;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local of material3's Typography (the theme's text styles), under the names its readers use. */
public final class ThemeKey {
    public static final ProvidableCompositionLocal local = TypographyKt.getLocalTypography();
    public static final ProvidableCompositionLocal localTheme = local;

    private ThemeKey() {
    }
}
