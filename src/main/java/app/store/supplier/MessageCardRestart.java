package app.store.supplier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;

/**
 * The restarts of SupplierScreenContent's message cards: kind 0 EmptyState, kind 1 FullScreenEmptyState (kinds 0 and 1
 * of DeferredRowContent, another version's lambda group, kept out).
 */
public final class MessageCardRestart implements Function2 {
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public MessageCardRestart(ImageVector icon, String title, String subtitle, Modifier modifier, int changed, int defaults, int kind) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            SupplierScreenContent.EmptyState(icon, title, subtitle, modifier, (Composer) composer, updated, defaults);
        } else {
            SupplierScreenContent.FullScreenEmptyState(icon, title, subtitle, modifier, (Composer) composer, updated, defaults);
        }
        return kotlin.Unit.INSTANCE;
    }
}
