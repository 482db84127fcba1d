package K;

import androidx.compose.material3.NavigationRailItemColors;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Adapter for the R8 name K.u0_2 (O numbering): androidx.compose.material3.NavigationRailKt. b is
 * NavigationRailItem (its one call sits in a NavigationRail). R8 dropped alwaysShowLabel, which the call
 * gave as a constant (its $changed slot says static; false is taken), the interactionSource and the
 * $default, which leaves modifier, enabled and interactionSource at their defaults (280).
 */
public final class u0_2 {
    private u0_2() {
    }

    public static void b(boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled,
            Function2 label, NavigationRailItemColors colors, Composer composer, int changed) {
        NavigationRailKt.NavigationRailItem(selected, onClick, icon, modifier, enabled, label, false, colors, null,
                composer, changed, 280);
    }
}
