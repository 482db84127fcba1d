/*
 * Shows a Material 3 TopAppBar through a method handle to its suffixed JVM name, with the scroll
 * behavior always null. c passes every other argument in the library's order and hands changed and
 * defaults through untouched.
 */
package K;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.JvmNames;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Adapter for the R8 name K.t_2 (O numbering): androidx.compose.material3.AppBarKt. c is TopAppBar;
 * R8 dropped the scrollBehavior, which every call left at its default (null).
 */
public final class t_2 {
    /**
     * The types follow the JVM signature: expandedHeight is a Dp carried as float, and the final
     * two ints are the changed word and the default mask.
     */
    private static final MethodHandle TOP_APP_BAR = JvmNames.find(AppBarKt.class, "TopAppBar-GHTll3U",
            Function2.class, Modifier.class, Function2.class, Function3.class, float.class, WindowInsets.class,
            TopAppBarColors.class, TopAppBarScrollBehavior.class, Composer.class, int.class, int.class);

    private t_2() {
    }

    public static void c(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed,
            int defaults) {
        try {
            // The cast keeps the null typed as TopAppBarScrollBehavior in the invoke call type,
            // matching its slot in the handle.
            TOP_APP_BAR.invoke(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
                    (TopAppBarScrollBehavior) null, composer, changed, defaults);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }
}
