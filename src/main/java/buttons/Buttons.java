package buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/**
 * The shared buttons under the name app.cashier.CashierScreenLambda calls them by: the same components as the
 * merged holder o0.c_2 (iconButton = its d, primaryButton = its a), with the same arguments.
 */
public final class Buttons {
    private Buttons() {
    }

    public static void iconButton(ImageVector icon, Function0 onClick, String description, Modifier modifier, long tint,
            float size, float iconSize, boolean enabled, boolean filled, Composer composer, int changed, int defaults) {
        o0.c_2.d(icon, onClick, description, modifier, tint, size, iconSize, enabled, filled, composer, changed, defaults);
    }

    public static void primaryButton(String text, Function0 onClick, Modifier modifier, ImageVector icon, Object style,
            Object size, boolean enabled, boolean fullWidth, Composer composer, int changed, int defaults) {
        o0.c_2.a(text, onClick, modifier, icon, style, size, enabled, fullWidth, composer, changed, defaults);
    }
}
