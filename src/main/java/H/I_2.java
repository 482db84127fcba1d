package H;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.JvmNames;
import java.lang.invoke.MethodHandle;

/**
 * Adapter for the R8 name H.I_2 (L numbering): androidx.compose.material3.IconKt. R8 dropped the
 * $default: every call gives all four arguments (0).
 */
public final class I_2 {
    private static final MethodHandle ICON = JvmNames.find(IconKt.class, "Icon-ww6aTOc", ImageVector.class,
            String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    private I_2() {
    }

    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed) {
        try {
            ICON.invoke(imageVector, contentDescription, modifier, tint, composer, changed, 0);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }
}
