package L3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** app.store.screen.StoreScreenKt under its R8 name (L numbering: ComposeUtils, ScreenHelpers); c = SupplierTopBar. */
public abstract class StoreScreenKt extends app.store.screen.StoreScreenKt {
    public static void c(String title, Function0 onBack, Modifier modifier, String subtitle, Composer composer, int changed, int defaults) {
        SupplierTopBar(title, onBack, modifier, subtitle, composer, changed, defaults);
    }
}
