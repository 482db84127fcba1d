package app.cashier.ui;

import androidx.compose.runtime.Composer;
import app.payment.MixedSplit;
import app.payment.PaymentScreenKt;
import java.math.BigDecimal;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * MultiAction's kind 1, the one the build constructs (same arguments): reruns
 * PaymentScreenKt.showPaymentBreakdown. MultiAction itself is another version's lambda group and
 * stays out of the build.
 */
public final class PaymentBreakdownRestart implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final int mask;

    /**
     * kind comes from i2. i is stored as mask and later ORed with 1.
     */
    public PaymentBreakdownRestart(Object obj, Object obj2, Object obj3, boolean z, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flag = z;
        this.mask = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BigDecimal bigDecimal = (BigDecimal) this.first;
        MixedSplit mixedSplit = (MixedSplit) this.second;
        Function1 onSplitChange = (Function1) this.third;
        ((Number) p2).getClass();
        PaymentScreenKt.showPaymentBreakdown(bigDecimal, mixedSplit, onSplitChange, this.flag, (Composer) p1, O.d_2.T(this.mask | 1));
        return Unit.INSTANCE;
    }
}
