/*
 * Restart lambda for ShiftScreenKt.openShiftForm. It keeps the form's last arguments (cashier name
 * and its error, busy flag, opening cash and the three callbacks) so Compose can rerun that call
 * alone when its scope is invalidated.
 */
package shift;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.math.BigDecimal;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the opening form with the arguments it was composed with. */
public final class MultiActionLambda implements Function2<Composer, Integer, Unit> {
    private final String cashierName;
    private final String nameError;
    private final boolean isMutating;
    private final BigDecimal openingCash;
    private final F2.c_2 onCashierNameChange;
    private final F2.c_2 onOpeningCashChange;
    private final F2.a_2 onOpenShift;
    /**
     * The caller's bitmask recording which arguments changed; it is stored as given and re-encoded
     * only when invoke runs.
     */
    private final int changed;

    public MultiActionLambda(String cashierName, String nameError, boolean isMutating, BigDecimal openingCash,
            F2.c_2 onCashierNameChange, F2.c_2 onOpeningCashChange, F2.a_2 onOpenShift, int changed) {
        this.cashierName = cashierName;
        this.nameError = nameError;
        this.isMutating = isMutating;
        this.openingCash = openingCash;
        this.onCashierNameChange = onCashierNameChange;
        this.onOpeningCashChange = onOpeningCashChange;
        this.onOpenShift = onOpenShift;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the force bit so the rerun recomposes instead of skipping, and
        // updateChangedFlags turns the stored mask into the form a restart expects.
        ShiftScreenKt.openShiftForm(cashierName, nameError, isMutating, openingCash, onCashierNameChange,
                onOpeningCashChange, onOpenShift, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
