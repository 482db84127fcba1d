package K;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import app.compose.JvmNames;
import java.lang.invoke.MethodHandle;

/**
 * Adapter for the R8 name K.v_2 (O numbering): androidx.compose.material3.ButtonDefaults. Field a is
 * ContentPadding; a(contentColor, disabledContentColor, composer, $default) is textButtonColors (the
 * colors of K.B0.g, TextButton); R8 dropped the two container colors, always default, and $changed.
 */
public final class v_2 {
    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();

    private static final MethodHandle TEXT_BUTTON_COLORS = JvmNames.find(ButtonDefaults.class,
            "textButtonColors-ro_MJ88", long.class, long.class, long.class, long.class, Composer.class, int.class,
            int.class);

    private v_2() {
    }

    public static ButtonColors a(long contentColor, long disabledContentColor, Composer composer, int defaults) {
        try {
            return (ButtonColors) TEXT_BUTTON_COLORS.invoke(ButtonDefaults.INSTANCE, 0L, contentColor, 0L,
                    disabledContentColor, composer, 0, defaults);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }
}
