package material;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Made-up holder material.ThemeKey: the composition local of the app's text styles (ThemeHost.DEFAULT unless provided). */
public final class ThemeKey {
    public static final ProvidableCompositionLocal localTheme = CompositionLocalKt.staticCompositionLocalOf(() -> ThemeHost.DEFAULT);

    private ThemeKey() {
    }
}
