/*
 * Lays out a Material3 Scaffold from Java, calling the library function through a method handle
 * built once when the class loads and passing a fixed defaults mask instead of one from the
 * caller.
 */
package H;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.JvmNames;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Adapter for the R8 name H.b0_2 (L numbering): androidx.compose.material3.ScaffoldKt. R8 dropped the
 * $default: modifier, snackbarHost, floatingActionButton, its position, contentColor and
 * contentWindowInsets are left at their defaults (441).
 */
public final class b0_2 {
    private static final MethodHandle SCAFFOLD = JvmNames.find(ScaffoldKt.class, "Scaffold-TvnljyQ", Modifier.class,
            Function2.class, Function2.class, Function2.class, Function2.class, int.class, long.class, long.class,
            WindowInsets.class, Function3.class, Composer.class, int.class, int.class);

    private b0_2() {
    }

    public static void a(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed) {
        try {
            // With mask 441 (binary 110111001, bits 0, 3, 4, 5, 7 and 8 set), only topBar,
            // bottomBar, containerColor and content take the caller's values; modifier,
            // snackbarHost, floatingActionButton, its position, contentColor and
            // contentWindowInsets are ignored and replaced by Scaffold's defaults.
            SCAFFOLD.invoke(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
                    floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer,
                    changed, 441);
        } catch (Throwable t) {
            // MethodHandle.invoke declares Throwable, so any failure is handed to JvmNames.rethrow
            // and what it returns is thrown.
            throw JvmNames.rethrow(t);
        }
    }
}
