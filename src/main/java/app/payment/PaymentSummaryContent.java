package app.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import functions.ComposableAction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

/**
 * The order summary block of the payment screen (LoginScreenLambda's variant 2, a kind of that group
 * the payment screen builds): the lines, the total, the selected method, the amount due and the title.
 */
public final class PaymentSummaryContent implements ComposableAction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public PaymentSummaryContent(List first, BigDecimal second, BigDecimal third, String fourth, State fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier m = (Modifier) p1;
        Composer $composer = (Composer) p2;
        int $dirty = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(m, "m");
        if (($dirty & 6) == 0) {
            $dirty |= ($composer.changed(m) ? 4 : 2);
        }
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            List list = (List) first;
            BigDecimal decimal = (BigDecimal) second;
            State paymentState = (State) fifth;
            float spacing = PaymentScreenKt.spacing;
            // Bits 1 to 3 of $dirty move to bits 16 to 18 and the rest are dropped; for
            // example, $dirty 4 (changed) becomes 0x20000. The selection is read from
            // paymentState on every composition.
            PaymentScreenKt.PaymentSummary(list, decimal, ((PaymentUiState) paymentState.getValue()).selection, (BigDecimal) third, (String) fourth, m, $composer,
                    $dirty << 15 & 0x70000);
        }
        return Unit.INSTANCE;
    }
}
