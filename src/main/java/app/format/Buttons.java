package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/**
 * The filled buttons: text, onClick, modifier, enabled (true unless given), icon, whether the button
 * shrinks to its content, least height (0: the default of its kind). Defaults follow the callers'
 * default masks.
 */
public class Buttons {
    protected Buttons() {
    }

    static boolean enabled(boolean enabled, int defaults) {
        return (defaults & 8) != 0 || enabled;
    }

    static boolean wrap(boolean wrapContent, int defaults) {
        return (defaults & 0x20) == 0 && wrapContent;
    }

    static float height(float height, int defaults) {
        return (defaults & 0x40) != 0 ? 0f : height;
    }

    public static void PrimaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon,
            boolean wrapContent, float height, Composer composer, int changed, int defaults) {
        SharedComposables.PrimaryActionButton(text, onClick, CashierComposables.m(modifier), enabled(enabled, defaults), icon,
                wrap(wrapContent, defaults), height(height, defaults), composer, 0);
    }

    public static void SecondaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon,
            boolean wrapContent, float height, Composer composer, int changed, int defaults) {
        SharedComposables.SecondaryActionButton(text, onClick, CashierComposables.m(modifier), enabled(enabled, defaults), icon,
                wrap(wrapContent, defaults), height(height, defaults), composer, 0);
    }

    /** A button in a given colour on a light tint of it: text, onClick, modifier, colour, enabled, height. */
    public static void SecondaryButton(String text, Function0 onClick, Modifier modifier, long color, boolean enabled, float height,
            Composer composer, int changed, int defaults) {
        SharedComposables.TonalActionButton(text, onClick, CashierComposables.m(modifier), color, (defaults & 0x10) != 0 || enabled,
                (defaults & 0x20) != 0 ? 0f : height, composer, 0);
    }
}
