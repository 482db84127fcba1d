package app.cashier.ui;

import androidx.compose.runtime.Composer;
import app.cashier.ops.SuppliesComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.bravevio.cashier.core.network.dto.SupplyDto;

/**
 * RouteLambda's kind 3, the one the build constructs (same arguments): reruns
 * SuppliesComposables.supplyItem on the stored supply. RouteLambda itself is another version's
 * lambda group and stays out of the build.
 */
public final class SupplyItemRestart implements Function2 {
    public final int kind;
    public final Object target;
    public final int changed;

    public SupplyItemRestart(int changed, int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        // Bit 0 of the stored flags is set before the call, for example 4 becomes 5.
        SuppliesComposables.supplyItem((SupplyDto) this.target, (Composer) p1, O.d_2.T(this.changed | 1));
        return Unit.INSTANCE;
    }
}
