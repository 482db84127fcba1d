/*
 * Draws a Material 3 Icon from an ImageVector through a method handle to its suffixed JVM name.
 * Method a takes its arguments in reverse order and restores the library's order before the call.
 */
package K;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.JvmNames;
import java.lang.invoke.MethodHandle;

/**
 * Adapter for the R8 name K.g0_2 (O numbering): androidx.compose.material3.IconKt. R8 reversed the
 * parameter order of Icon(imageVector, contentDescription, modifier, tint).
 */
public final class g0_2 {
    private static final MethodHandle ICON = JvmNames.find(IconKt.class, "Icon-ww6aTOc", ImageVector.class,
            String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    private g0_2() {
    }

    public static void a(int changed, int defaults, long tint, Composer composer, Modifier modifier,
            String contentDescription, ImageVector imageVector) {
        try {
            // Arguments go back in Icon's own order: imageVector, contentDescription, modifier,
            // tint, then composer and the two flag ints.
            ICON.invoke(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }
}
