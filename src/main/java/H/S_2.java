/*
 * Draws Material3's indeterminate circular progress indicator from Java through a method handle
 * looked up once at class load; every argument, the changed and defaults masks included, passes on
 * unchanged.
 */
package H;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.JvmNames;
import java.lang.invoke.MethodHandle;

/**
 * Adapter for the R8 name H.S_2 (L numbering): androidx.compose.material3.ProgressIndicatorKt; a is the
 * indeterminate CircularProgressIndicator.
 */
public final class S_2 {
    /**
     * The hyphenated name is Kotlin's name for a function taking inline value classes, which Java
     * source cannot call by name directly.
     */
    private static final MethodHandle CIRCULAR = JvmNames.find(ProgressIndicatorKt.class,
            "CircularProgressIndicator-LxG7B9w", Modifier.class, long.class, float.class, long.class, int.class,
            Composer.class, int.class, int.class);

    private S_2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        try {
            CIRCULAR.invoke(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }
}
