package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/**
 * Stands for material3 composables under made-up names: Surface (K.A1_2.a); each member passes its
 * arguments, $changed and $default on unchanged.
 */
public final class Panels {
    private Panels() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Function2 content, Composer composer, int changed, int defaults) {
        K.A1_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed,
            defaults);
    }
}
