/*
 * Captures the arguments of one StoreScreenKt.StoreScreen call so Compose can run that screen
 * again later. invoke replays the stored modifier, view model and content with the composer it
 * receives.
 */
package update;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.store.screen.StoreScreenKt;
import kotlin.jvm.functions.Function2;
import ru.bravevio.cashier.features.store.StoreViewModel;

/** The restart of StoreScreenKt.StoreScreen (kind 4). */
public final class StoreScreenUpdate implements Function2 {
    public final Modifier modifier;
    public final StoreViewModel viewModel;
    public final Function2 content;
    public final int changed;
    public final int kind;

    public StoreScreenUpdate(Modifier modifier, StoreViewModel viewModel, Function2 content, int changed, int kind) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The lowest bit of changed is set before updateChangedFlags. Unlike the top bar's replay,
        // this call passes no defaults word.
        StoreScreenKt.StoreScreen(modifier, viewModel, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
