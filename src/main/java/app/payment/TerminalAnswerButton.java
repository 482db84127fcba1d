package app.payment;

import androidx.compose.runtime.Composer;
import core.UnitResult;
import functions.ActionCallback;
import functions.SuspendFunction;
import theme.AppTheme;

/**
 * The two answer buttons of the payment screen's terminal question (PrintQueue's variants 0 and 1, the
 * variants of that group the payment screen builds; its other variants are buttons of other screens):
 * 0 "Оплата прошла", 1 "Не прошла". Same constructor and variants as PrintQueue.
 */
public class TerminalAnswerButton implements SuspendFunction {
    public final int variant;
    public final ActionCallback onClick;

    public TerminalAnswerButton(ActionCallback onClick, int variant) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (variant == 0) {
            // The success and failure buttons share resultButton. They differ only in
            // colour, label and the final flag.
            PaymentScreenKt.resultButton(390, AppTheme.colors().primary, this.onClick, composer,
                    "Оплата прошла", true);
        } else {
            PaymentScreenKt.resultButton(390, AppTheme.colors().onSurface, this.onClick, composer,
                    "Не прошла", false);
        }
        return UnitResult.INSTANCE;
    }
}
