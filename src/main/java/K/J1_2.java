package K;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import app.compose.JvmNames;
import java.lang.invoke.MethodHandle;

/**
 * Adapter for the R8 name K.J1_2 (O numbering): androidx.compose.material3.TopAppBarDefaults. Field a
 * is TopAppBarExpandedHeight (Dp as float); a(...) is topAppBarColors with all five colors given (R8
 * dropped its $changed and $default).
 */
public final class J1_2 {
    private static final MethodHandle EXPANDED_HEIGHT = JvmNames.find(TopAppBarDefaults.class,
            "getTopAppBarExpandedHeight-D9Ej5fM");
    private static final MethodHandle COLORS = JvmNames.find(TopAppBarDefaults.class, "topAppBarColors-zjMxDiM",
            long.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    public static final float a;

    static {
        try {
            a = (float) EXPANDED_HEIGHT.invoke(TopAppBarDefaults.INSTANCE);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }

    private J1_2() {
    }

    public static TopAppBarColors a(long containerColor, long scrolledContainerColor, long navigationIconContentColor,
            long titleContentColor, long actionIconContentColor, Composer composer) {
        try {
            return (TopAppBarColors) COLORS.invoke(TopAppBarDefaults.INSTANCE, containerColor, scrolledContainerColor,
                    navigationIconContentColor, titleContentColor, actionIconContentColor, composer, 0, 0);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }
}
