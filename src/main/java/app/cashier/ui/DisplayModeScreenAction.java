package app.cashier.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of DisplayModeScreenKt.TrackViewHost (DispatchFunction's kind 0, same number), with bit 0 of the
 * stored flags set. DisplayModeScreen's restart is RouteLambda kind 1.
 */
public final class DisplayModeScreenAction implements Function2 {
    public final int changed;
    public final int kind;

    public DisplayModeScreenAction(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        DisplayModeScreenKt.TrackViewHost(O.d_2.T(this.changed | 1), (Composer) p1);
        return Unit.INSTANCE;
    }
}
