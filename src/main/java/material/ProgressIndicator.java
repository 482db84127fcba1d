package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Stands for material3 composables under made-up names: CircularProgressIndicator (H.S_2.a); each member passes its
 * arguments, $changed and $default on unchanged.
 */
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        H.S_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
