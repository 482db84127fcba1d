package c;

import androidx.compose.runtime.Composer;

/** Adapter for the R8 name c.d_2 (L numbering): the restart lambda of ScreenHelpers.HandleBackPress (BackHandler). */
public final class d_2 implements F2.e_2 {
    private final boolean enabled;
    private final F2.a_2 onBack;
    private final int changed;

    public d_2(boolean enabled, F2.a_2 onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object c(Object composer, Object force) {
        app.ui.screens2.ScreenHelpers.HandleBackPress(enabled, onBack, (Composer) composer, L.d_2.R(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
