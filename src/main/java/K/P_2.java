package K;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.compose.JvmNames;
import java.lang.invoke.MethodHandle;

/**
 * Adapter for the R8 name K.P_2 (O numbering): androidx.compose.material3.ColorSchemeKt. Field a is
 * LocalColorScheme; a(scheme, color) is contentColorFor; c(scheme, token) is fromToken with R8's
 * unboxed enum (ordinal + 1 of ColorSchemeKeyTokens).
 */
public final class P_2 {
    public static final ProvidableCompositionLocal a = ColorSchemeKt.getLocalColorScheme();

    private static final MethodHandle CONTENT_COLOR_FOR = JvmNames.find(ColorSchemeKt.class,
            "contentColorFor-4WTKRHQ", ColorScheme.class, long.class);

    private P_2() {
    }

    public static long a(ColorScheme scheme, long backgroundColor) {
        try {
            return (long) CONTENT_COLOR_FOR.invoke(scheme, backgroundColor);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }

    public static long c(ColorScheme scheme, int token) {
        return ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.values()[token - 1]);
    }
}
