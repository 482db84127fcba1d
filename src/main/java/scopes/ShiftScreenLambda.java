/*
 * Holds one composable call's two arguments as plain objects plus a kind, and on recomposition
 * calls the composable that the kind picks with them; the Integer given to invoke is unused.
 */
package scopes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.bravevio.cashier.features.shift.ShiftViewModel;
import shift.ShiftScreenKt;

/**
 * Recomposes a part of the shift screen with its two arguments: kind 5 the screen (modifier, view
 * model), kind 6 the error banner (message, dismiss action).
 */
public final class ShiftScreenLambda implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;
    private final Object first;
    private final Object second;

    public ShiftScreenLambda(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The flags are prepared once for every kind, with the low bit set so the call is forced
        // rather than skipped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 5:
                // first and second are cast according to the kind, so a kind paired with arguments
                // of other types fails with ClassCastException.
                ShiftScreenKt.shiftScreen((Modifier) first, (ShiftViewModel) second, composer, flags);
                break;
            case 6:
                ShiftScreenKt.errorBanner((String) first, (F2.a_2) second, composer, flags);
                break;
            default:
                throw new IllegalStateException("ShiftScreenLambda kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
