package material;

import androidx.compose.ui.text.TextStyle;

/** Made-up type material.ThemeHost: the app's own text styles (theme.Typography), as the supply form's row editor reads them. */
public final class ThemeHost {
    public static final ThemeHost DEFAULT = new ThemeHost(theme.Typography.bodyStyle, theme.Typography.hintStyle);

    public final TextStyle bodyStyle;
    public final TextStyle hintStyle;

    public ThemeHost(TextStyle bodyStyle, TextStyle hintStyle) {
        this.bodyStyle = bodyStyle;
        this.hintStyle = hintStyle;
    }
}
