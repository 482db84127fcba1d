/*
 * Stores the arguments of one cash-field call so the composition can run that same call again when
 * the field must recompose; the Integer given to invoke is unused.
 */
package scopes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.math.BigDecimal;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import shift.ShiftScreenKt;

/** Recomposes the shift screen's cash field with the arguments it was composed with. */
public final class AmountFieldRestart implements Function2<Composer, Integer, Unit> {
    private final BigDecimal amount;
    private final F2.c_2 onAmountChange;
    private final boolean isMutating;
    private final int changed;

    public AmountFieldRestart(BigDecimal amount, F2.c_2 onAmountChange, boolean isMutating, int changed) {
        this.amount = amount;
        this.onAmountChange = onAmountChange;
        this.isMutating = isMutating;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting the low bit forces the field to run its body instead of skipping it, and
        // updateChangedFlags prepares the stored bits for reuse.
        ShiftScreenKt.cashAmountField(amount, onAmountChange, isMutating, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
