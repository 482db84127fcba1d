package L3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * R8 name (L numbering) of app.store.screen.StoreScreenKt as SuppliesScreenKt.SuppliesContent calls it on its tab 0:
 * a = StoreScreen(modifier, view model (null: the current owner's), header actions).
 */
public abstract class J_2 extends app.store.screen.StoreScreenKt {
    public static void a(Modifier modifier, ru.bravevio.cashier.features.store.StoreViewModel viewModel, Object actions,
            Composer composer, int changed) {
        StoreScreen(modifier, viewModel, (Function2) actions, composer, changed);
    }
}
