package K;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import app.compose.JvmNames;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Adapter for the R8 name K.B0 (O numbering): R8's merge of material3 composables. a AlertDialog,
 * e IconButton, f SnackbarHost, g TextButton; the parameters R8 dropped were left at their defaults by
 * every call (their $default bits are set) and are passed as null. (d, FilledTonalIconButton, lost its
 * content to R8 as a constant: its one call site calls the library itself.)
 */
public final class B0 {
    private static final MethodHandle ALERT_DIALOG = JvmNames.find(AndroidAlertDialog_androidKt.class,
            "AlertDialog-Oix01E0", Function0.class, Function2.class, Modifier.class, Function2.class, Function2.class,
            Function2.class, Function2.class, Shape.class, long.class, long.class, long.class, long.class, float.class,
            DialogProperties.class, Composer.class, int.class, int.class, int.class);

    private B0() {
    }

    /** AlertDialog; dropped: icon. */
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            DialogProperties properties, Composer composer, int changed, int changed1, int defaults) {
        try {
            ALERT_DIALOG.invoke(onDismissRequest, confirmButton, modifier, dismissButton, (Function2) null, title,
                    text, shape, containerColor, iconContentColor, titleContentColor, textContentColor,
                    tonalElevation, properties, composer, changed, changed1, defaults);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }

    /** AlertDialog with the app's DialogProperties box (X0.q_2, the payment screen's terminal question). */
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            X0.q_2 properties, Composer composer, int changed, int changed1, int defaults) {
        a(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, tonalElevation, properties.value, composer, changed, changed1, defaults);
    }

    /** IconButton; dropped: interactionSource. */
    public static void e(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, (MutableInteractionSource) null, content, composer,
                changed, defaults);
    }

    /** SnackbarHost with all three arguments given. */
    public static void f(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer,
            int changed) {
        SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed, 0);
    }

    /** TextButton; dropped: elevation, border, interactionSource. */
    public static void g(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, (ButtonElevation) null, (BorderStroke) null,
                contentPadding, (MutableInteractionSource) null, content, composer, changed, defaults);
    }
}
