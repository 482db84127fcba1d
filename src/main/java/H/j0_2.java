package H;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.compose.JvmNames;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

/**
 * Adapter for the R8 name H.j0_2 (L numbering): androidx.compose.material3.SurfaceKt. R8 dropped one of
 * the two elevations; every call leaves both at their defaults ($default bits 4 and 5).
 */
public final class j0_2 {
    private static final MethodHandle SURFACE = JvmNames.find(SurfaceKt.class, "Surface-T9BRK9s", Modifier.class,
            Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class, Function2.class,
            Composer.class, int.class, int.class);

    private j0_2() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        try {
            SURFACE.invoke(modifier, shape, color, contentColor, tonalElevation, 0.0F, border, content, composer,
                    changed, defaults);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }
}
