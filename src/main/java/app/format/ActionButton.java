package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/** The primary filled button under the name some screens use (see {@link Buttons#PrimaryButton}). */
public final class ActionButton {
    private ActionButton() {
    }

    public static void show(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon,
            boolean wrapContent, float height, Composer composer, int changed, int defaults) {
        Buttons.PrimaryButton(text, onClick, modifier, enabled, icon, wrapContent, height, composer, changed, defaults);
    }
}
