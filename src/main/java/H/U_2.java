package H;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.compose.JvmNames;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Adapter for the R8 name H.U_2 (L numbering): R8's merge of material3 DividerKt and ButtonKt.
 * c is HorizontalDivider (R8 dropped its $default: modifier and thickness are always default, 3);
 * d is TextButton (R8 dropped three of elevation, border, contentPadding and interactionSource and the
 * $default: every call leaves all but onClick and content at their defaults, 510).
 */
public final class U_2 {
    private static final MethodHandle HORIZONTAL_DIVIDER = JvmNames.find(DividerKt.class,
            "HorizontalDivider-9IZ8Weo", Modifier.class, float.class, long.class, Composer.class, int.class,
            int.class);

    private U_2() {
    }

    public static void c(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        try {
            HORIZONTAL_DIVIDER.invoke(modifier, thickness, color, composer, changed, 3);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }

    /** kept is the one default-valued argument R8 kept (null at every call). */
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object kept, Function3 content, Composer composer, int changed) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, (ButtonElevation) null, (BorderStroke) null,
                (PaddingValues) null, (MutableInteractionSource) null, content, composer, changed, 510);
    }
}
