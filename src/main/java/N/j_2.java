package N;

import androidx.compose.material3.tokens.NavigationRailTokens;
import app.compose.JvmNames;

/**
 * Adapter for the R8 name N.j_2 (O numbering): androidx.compose.material3.tokens.NavigationRailTokens.
 * f and g are the inactive icon and label colors as R8's unboxed enum (ColorSchemeKeyTokens ordinal + 1,
 * what K.P_2.c takes); a is the active indicator height (Dp as float), read but unused by the tree.
 */
public final class j_2 {
    public static final float a;
    public static final int f = NavigationRailTokens.INSTANCE.getInactiveIconColor().ordinal() + 1;
    public static final int g = NavigationRailTokens.INSTANCE.getInactiveLabelTextColor().ordinal() + 1;

    static {
        try {
            a = (float) JvmNames.find(NavigationRailTokens.class, "getActiveIndicatorHeight-D9Ej5fM")
                    .invoke(NavigationRailTokens.INSTANCE);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }

    private j_2() {
    }
}
