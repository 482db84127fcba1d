package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The bar on top of a screen: title, modifier, subtitle, onBack (a back arrow when given), a flag
 * the callers leave false, the title content (instead of the title), the actions (a row).
 */
public final class TopBars {
    private TopBars() {
    }

    public static void topBar(String title, Modifier modifier, String subtitle, Function0 onBack, boolean flag,
            Function2 titleContent, Function3 actions, Composer composer, int changed, int defaults) {
        SharedComposables.AppTopBar(title, CashierComposables.m(modifier), subtitle, onBack, titleContent, actions, composer, 0);
    }
}
