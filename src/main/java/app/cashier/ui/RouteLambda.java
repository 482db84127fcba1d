package app.cashier.ui;

import app.cashier.ops.SuppliesComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.bravevio.cashier.core.network.dto.SupplyDto;

/**
 * Restart lambda for five single-argument composables. kind picks the callee, and target is cast
 * to that callee's parameter type.
 */
public final class RouteLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * changed comes before kind. Both are ints, so swapped arguments compile and fail only at the
     * cast or by showing another screen.
     */
    public RouteLambda(int changed, int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 3: {
                SupplyDto supply = (SupplyDto) this.target;
                O.p_2 $composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                SuppliesComposables.supplyItem(supply, $composer, O.d_2.T(this.changed | 1));
                return Unit.INSTANCE;
            }
            default:
                // The other kinds wait for kept-out or missing classes: RouteLambdaOtherKinds.java.
                throw new IllegalArgumentException("RouteLambda kind " + this.kind);
        }
    }
}
