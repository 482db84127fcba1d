package K;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.JvmNames;
import java.lang.invoke.MethodHandle;

/**
 * Adapter for the R8 name K.z0_2 (O numbering): androidx.compose.material3.ProgressIndicatorKt.
 * a is the indeterminate CircularProgressIndicator; R8 dropped its $default, which every call set to
 * trackColor and strokeCap (24).
 */
public final class z0_2 {
    private static final MethodHandle CIRCULAR = JvmNames.find(ProgressIndicatorKt.class,
            "CircularProgressIndicator-LxG7B9w", Modifier.class, long.class, float.class, long.class, int.class,
            Composer.class, int.class, int.class);

    private z0_2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed) {
        try {
            CIRCULAR.invoke(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, 24);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }
}
