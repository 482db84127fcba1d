package app.navigation;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda (view model, tabs, modifier, changed, kind) as app.cashier.ops.SuppliesComposables builds it: kind 6
 * recomposes SuppliesComposables.suppliesScreen (the only kind constructed).
 */
public final class ScreenRestartLambda implements F2.e_2 {
    private final Object model;
    private final Object tabs;
    private final Object modifier;
    private final int changed;
    private final int kind;

    public ScreenRestartLambda(Object model, Object tabs, Object modifier, int changed, int kind) {
        this.model = model;
        this.tabs = tabs;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object c(Object composer, Object force) {
        app.cashier.ops.SuppliesComposables.suppliesScreen((ru.bravevio.cashier.features.supplies.SuppliesViewModel) model,
                (I2.e_2) tabs, (androidx.compose.ui.Modifier) modifier, (Composer) composer, L.d_2.R(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
