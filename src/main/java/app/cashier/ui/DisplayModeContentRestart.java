package app.cashier.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ActionLambda that the build constructs (kind 0, same number and arguments): reruns
 * DisplayModeScreenKt.DisplayModeContent on the stored state and callbacks. ActionLambda itself is another
 * version's lambda group and stays out of the build.
 */
public final class DisplayModeContentRestart implements Function2 {
    public final int kind;
    public final DisplayModeUiState state;
    public final I2.a onRefresh;
    public final I2.c_2 onSelect;
    public final I2.a onToggleSources;
    public final int changed;

    public DisplayModeContentRestart(DisplayModeUiState state, I2.a onRefresh, I2.c_2 onSelect, I2.a onToggleSources,
            int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onToggleSources = onToggleSources;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        DisplayModeScreenKt.DisplayModeContent(this.state, this.onRefresh, this.onSelect, this.onToggleSources, (Composer) p1,
                O.d_2.T(this.changed | 1));
        return Unit.INSTANCE;
    }
}
