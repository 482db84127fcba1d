/*
 * Draws material3's Surface through a method handle looked up by its JVM name, always with a null
 * border.
 */
package K;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.compose.JvmNames;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

/**
 * Adapter for the R8 name K.A1_2 (O numbering): androidx.compose.material3.SurfaceKt. R8 dropped the
 * border, which every call left at its default.
 */
public final class A1_2 {
    /**
     * Looked up once, at class initialization; the parameter types must match the library's
     * signature for the lookup to find it.
     */
    private static final MethodHandle SURFACE = JvmNames.find(SurfaceKt.class, "Surface-T9BRK9s", Modifier.class,
            Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class, Function2.class,
            Composer.class, int.class, int.class);

    private A1_2() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Function2 content, Composer composer, int changed, int defaults) {
        try {
            // Arguments follow the library's order, with the border slotted between
            // shadowElevation and content.
            SURFACE.invoke(modifier, shape, color, contentColor, tonalElevation, shadowElevation, (BorderStroke) null,
                    content, composer, changed, defaults);
        } catch (Throwable t) {
            // Any throwable, including ones thrown by the content itself, goes through
            // JvmNames.rethrow, and its result is thrown.
            throw JvmNames.rethrow(t);
        }
    }
}
