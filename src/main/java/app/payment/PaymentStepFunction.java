/*
 * Captures the arguments of one showPaymentDetails call so that it can be run later as a Function2
 * of a composer and an int, returning Unit.
 */
package app.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentStepFunction implements Function2 {
    public final PaymentUiState owner;
    public final BigDecimal amount;
    public final String paymentId;
    public final I2.c_2 sourceA;
    public final I2.c_2 sourceB;
    public final I2.c_2 sourceC;
    public final I2.c_2 sourceD;
    public final Modifier scope;
    /**
     * Passed on with its low bit set; the int given to invoke is unboxed but not used.
     */
    public final int flags;

    public PaymentStepFunction(PaymentUiState owner, BigDecimal amount, String paymentId, I2.c_2 sourceA, I2.c_2 sourceB, I2.c_2 sourceC, I2.c_2 sourceD, Modifier scope, int flags) {
        this.owner = owner;
        this.amount = amount;
        this.paymentId = paymentId;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
        this.sourceD = sourceD;
        this.scope = scope;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int flags = this.flags;
        // Example: flags of 8 becomes 9, and flags of 9 stays 9.
        PaymentScreenKt.showPaymentDetails(this.owner, this.amount, this.paymentId, this.sourceA, this.sourceB, this.sourceC, this.sourceD, this.scope, composer, O.d_2.T(flags | 1));
        return Unit.INSTANCE;
    }
}
