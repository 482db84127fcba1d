/*
 * Adds nothing to the parent restart class; it only forwards constructor arguments.
 */
package L3;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import ru.bravevio.cashier.features.store.StoreViewModel;

/** The restart of ComposeUtils.showCartScreen (kind 0, L numbering): app.store.screen.StoreScreenPreviewLambda. */
public final class e_2 extends app.store.screen.StoreScreenPreviewLambda {
    public e_2(StoreViewModel viewModel, Function0 onBack, Modifier modifier, int changed, int kind) {
        // changed and kind are both ints, so their order here must match the parent's.
        super(viewModel, onBack, modifier, changed, kind);
    }
}
