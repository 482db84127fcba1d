package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Stands for material3 composables under made-up names: Icon (K.g0_2.a); each member passes its
 * arguments, $changed and $default on unchanged.
 */
public final class IconComponents {
    private IconComponents() {
    }

    public static void Icon(int changed, int defaults, long tint, Composer composer, Modifier modifier,
            String contentDescription, ImageVector imageVector) {
        K.g0_2.a(changed, defaults, tint, composer, modifier, contentDescription, imageVector);
    }
}
