/*
 * Captures the arguments of one StoreScreenKt.SupplierTopBar call so Compose can run that top bar
 * again later. invoke ignores its second argument and replays the stored title, callback, modifier
 * and subtitle with the new composer.
 */
package topbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.store.screen.StoreScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of StoreScreenKt.SupplierTopBar. */
public final class SupplierTopBarLambda implements Function2 {
    public final String title;
    public final Function0 onBack;
    public final Modifier modifier;
    public final String subtitle;
    public final int changed;
    public final int defaults;

    public SupplierTopBarLambda(String title, Function0 onBack, Modifier modifier, String subtitle, int changed, int defaults) {
        this.title = title;
        this.onBack = onBack;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Sets the lowest bit of the stored changed flags before updateChangedFlags adjusts them.
        // defaults goes through untouched.
        StoreScreenKt.SupplierTopBar(title, onBack, modifier, subtitle, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
