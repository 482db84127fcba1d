/*
 * Restart lambda for ShiftScreenKt.shiftCard: it captures the shift, the busy and hide-revenue
 * flags, the closing cash and the two callbacks, and replays them when Compose reruns the card's
 * scope.
 */
package shift;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.math.BigDecimal;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.bravevio.cashier.core.network.dto.ShiftDto;

/** Recomposes the open shift's card with the arguments it was composed with. */
public final class ShiftCardLambda implements Function2<Composer, Integer, Unit> {
    private final ShiftDto shift;
    private final boolean isMutating;
    private final boolean hideRevenue;
    private final BigDecimal closingCash;
    private final F2.c_2 onClosingCashChange;
    private final F2.a_2 onRequestClose;
    private final int changed;

    public ShiftCardLambda(ShiftDto shift, boolean isMutating, boolean hideRevenue, BigDecimal closingCash,
            F2.c_2 onClosingCashChange, F2.a_2 onRequestClose, int changed) {
        this.shift = shift;
        this.isMutating = isMutating;
        this.hideRevenue = hideRevenue;
        this.closingCash = closingCash;
        this.onClosingCashChange = onClosingCashChange;
        this.onRequestClose = onRequestClose;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The integer Compose passes is not used; changed | 1 sets the force bit so the card
        // recomposes rather than skips, and updateChangedFlags re-encodes the rest.
        ShiftScreenKt.shiftCard(shift, isMutating, hideRevenue, closingCash, onClosingCashChange, onRequestClose,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
