package ui.animation.effects;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Stands for material3 composables under made-up names: CircularProgressIndicator (K.z0_2.a); each member passes its
 * arguments, $changed and $default on unchanged.
 */
public final class Surface {
    private Surface() {
    }

    public static void show(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed) {
        K.z0_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed);
    }

    public static void spinner(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed) {
        K.z0_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed);
    }
}
