/*
 * Static adapters that take their arguments in one order and call the matching HttpSupport
 * composable with them rearranged into that composable's own parameter order, the composer
 * included.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

/**
 * HttpSupport's statics that R8 reordered (the composer among the arguments) call its composables
 * here, handing on the $changed and $default ints of the screens' calls unchanged.
 */
final class HttpSupportCalls {
    private HttpSupportCalls() {
    }

    /**
     * changed and defaults are passed on as received, so their bits must already describe
     * LinkText's parameters.
     */
    static void linkText(int changed, int defaults, long color, Function0 onClick, Composer composer,
            Modifier modifier, String text, ImageVector icon, boolean enabled) {
        HttpSupport.LinkText(text, onClick, modifier, color, enabled, icon, composer, changed, defaults);
    }

    /**
     * Same argument shape as linkText, but the string becomes the button's content description
     * rather than visible text.
     */
    static void iconButton(int changed, int defaults, long color, Function0 onClick, Composer composer,
            Modifier modifier, String contentDescription, ImageVector icon, boolean enabled) {
        HttpSupport.TintedIconButton(icon, contentDescription, onClick, modifier, color, enabled, composer, changed,
                defaults);
    }

    /**
     * There is no defaults parameter here; FilledActionButton always receives 0 for it, so every
     * argument given is used as it stands.
     */
    static void filledButton(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon,
            boolean wrapContent, float height, long containerColor, long contentColor, TextStyle textStyle,
            Composer composer, int changed) {
        HttpSupport.FilledActionButton(text, onClick, modifier, enabled, icon, wrapContent, height, containerColor,
                contentColor, textStyle, composer, changed, 0);
    }
}
