package app.activity;

import androidx.activity.SystemBarStyle;

/**
 * Made-up name of activity's SystemBarStyle, built as SystemBarStyle.auto(lightScrim, darkScrim,
 * detectDarkMode). The real style is in style.
 */
public final class BarStyle {
    public final SystemBarStyle style;

    public BarStyle(int lightScrim, int darkScrim, DarkModeCheck detectDarkMode) {
        style = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
