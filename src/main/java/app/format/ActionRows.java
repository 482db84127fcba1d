package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A settings row: onClick, title, modifier, value, icon size, enabled (true unless given), selected,
 * trailing action, hint, leading icon.
 */
public final class ActionRows {
    private ActionRows() {
    }

    public static void show(Function0 onClick, String title, Modifier modifier, String value, float iconSize, boolean enabled,
            boolean selected, Function2 trailing, String hint, Function2 icon, Composer composer, int changed, int defaults) {
        SharedComposables.SettingsRow(onClick, title, CashierComposables.m(modifier), value, iconSize,
                (defaults & 0x20) != 0 || enabled, selected, trailing, hint, icon, composer, 0);
    }
}
