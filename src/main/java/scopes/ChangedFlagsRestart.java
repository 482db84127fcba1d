/*
 * Runs again, chosen by a numeric kind, a composable whose only argument is its changed flags;
 * only kind 3 is handled.
 */
package scopes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import shift.ShiftScreenKt;

/** Recomposes a composable that takes only its changed flags; kind 3 is the shift screen's loading card. */
public final class ChangedFlagsRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;

    public ChangedFlagsRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The flags are prepared once, before the kind is chosen, with the low bit set so the
        // rerun is forced.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 3:
                ShiftScreenKt.loadingIndicator(flags, composer);
                break;
            default:
                // Any kind other than 3 throws at recomposition, and the message names the kind.
                throw new IllegalStateException("ChangedFlagsRestart kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
