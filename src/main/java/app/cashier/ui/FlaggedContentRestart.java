package app.cashier.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.cashier.ops.SuppliesComposables;
import app.store.supplier.OrderComposables;
import app.functions.ActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;

/**
 * The restart lambdas of ActionLambda2 that the build constructs (kinds 5 and 6, same numbers and
 * arguments): 5 reruns OrderComposables.OrderRow, 6 SuppliesComposables.suppliesList. ActionLambda2
 * itself is another version's lambda group and stays out of the build.
 */
public final class FlaggedContentRestart implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object arg;

    /**
     * p2 is stored as arg and p3 as flag.
     */
    public FlaggedContentRestart(int changed, int kind, Object p1, Object p2, boolean p3) {
        this.kind = kind;
        this.target = p1;
        this.flag = p3;
        this.arg = p2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Each case passes a constant flags value fixed for its callee.
        if (this.kind == 5) {
            OrderComposables.OrderRow((PurchaseOrderDto) this.target, this.flag, (ActionCallback) this.arg, composer, O.d_2.T(9));
        } else {
            SuppliesComposables.suppliesList((List) this.target, this.flag, (String) this.arg, composer, O.d_2.T(1));
        }
        return Unit.INSTANCE;
    }
}
