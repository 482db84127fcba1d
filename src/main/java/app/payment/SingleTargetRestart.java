package app.payment;

import androidx.compose.runtime.Composer;

import app.store.supplier.OrderUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;

/**
 * Restart lambdas of one-argument composables (ActionDispatchFunction's kinds that the screens build; its
 * other kinds restart composables no file has or that nothing in the build builds): kind 0 the fiscal wait
 * countdown, 9 a purchase order's items. Same constructors and kind numbers as ActionDispatchFunction.
 */
public final class SingleTargetRestart implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * The first argument is not stored, so this behaves exactly like the two-argument constructor.
     */
    public SingleTargetRestart(int ignored, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public SingleTargetRestart(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0:
                PaymentScreenKt.showCountdown((FiscalWaitState) this.target, composer, O.d_2.T(1));
                return Unit.INSTANCE;
            case 9:
                OrderUiKt.OrderItems((PurchaseOrderDto) this.target, composer, O.d_2.T(9));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SingleTargetRestart kind " + this.kind);
        }
    }
}
