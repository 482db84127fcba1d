/*
 * Restart lambda for ShiftScreenKt.totalRow, replaying the row's label, amount, emphasis flag and
 * unit.
 */
package shift;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.math.BigDecimal;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes one totals row with its label, amount, emphasis and unit. */
public final class TotalRowLambda implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final BigDecimal amount;
    private final boolean emphasized;
    private final String unit;
    private final int changed;
    /**
     * Bitmask of the parameters the first call left at their defaults; passing it back as it is
     * lets totalRow fill in the same defaults on the rerun.
     */
    private final int defaults;

    public TotalRowLambda(String label, BigDecimal amount, boolean emphasized, String unit, int changed, int defaults) {
        this.label = label;
        this.amount = amount;
        this.emphasized = emphasized;
        this.unit = unit;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the force bit, so the rerun recomposes even when no argument changed.
        ShiftScreenKt.totalRow(label, amount, emphasized, unit, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
