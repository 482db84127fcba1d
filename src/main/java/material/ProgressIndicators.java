package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Stands for material3 composables under made-up names: CircularProgressIndicator (K.z0_2.a); each member passes its
 * arguments, $changed and $default on unchanged.
 */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed) {
        K.z0_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed);
    }
}
