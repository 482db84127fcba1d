/*
 * Keeps a totals value, changed flags and a kind, and on recomposition redraws the shift's totals
 * sheet with them; the Integer given to invoke is unused.
 */
package scopes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.bravevio.cashier.core.network.dto.ShiftTotalsDto;
import shift.ShiftScreenKt;

/** Recomposes a totals block with its totals; kind 3 is the shift's totals sheet. */
public final class TotalsRestart implements Function2<Composer, Integer, Unit> {
    private final ShiftTotalsDto totals;
    private final int changed;
    private final int kind;

    public TotalsRestart(ShiftTotalsDto totals, int changed, int kind) {
        this.totals = totals;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The kind is checked before anything is drawn: only 3 is accepted, and any other kind
        // throws, naming it.
        if (kind != 3) {
            throw new IllegalStateException("TotalsRestart kind " + kind);
        }
        // The low bit forces the sheet to run again.
        ShiftScreenKt.shiftTotals(totals, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
