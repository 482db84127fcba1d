package app.cashier.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.payment.PaymentScreenKt;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ContentRenderLambda's kind 2 (the amount field), the one the build constructs (same arguments):
 * reruns PaymentScreenKt.showAmountField. ContentRenderLambda itself is another version's lambda
 * group and stays out of the build.
 */
public final class AmountFieldRestart implements Function2 {
    public final String text;
    public final BigDecimal amountDue;
    public final Function1 onAmountChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public AmountFieldRestart(String instance, BigDecimal amountDue, Function1 onAmountChange, Modifier modifier, boolean enabled, int _changed, int _changed1) {
        this.text = instance;
        this.amountDue = amountDue;
        this.onAmountChange = onAmountChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = _changed;
        this.defaults = _changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        // The stored changed flags are passed on with bit 0 set, for example 4 becomes 5.
        int updateChangedFlags = O.d_2.T(this.changed | 1);
        PaymentScreenKt.showAmountField(this.text, this.amountDue, this.onAmountChange, this.modifier, this.enabled, (Composer) p1, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
