package app.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.math.BigDecimal;

/**
 * The restart lambdas of the payment screen's composables that have no other holder: Compose calls one to run
 * its composable again with the arguments of the last run and changed | 1 as its flags. Kind 0 showMessage,
 * 1 showNotice, 2 showActionButton, 3 showPaymentState, 4 paymentDialog, 5 terminalQuestionDialog.
 */
public final class PaymentScreenRestart implements I2.e_2 {
    public final int kind;
    public final int changed;
    public final Object[] args;

    public PaymentScreenRestart(int kind, int changed, Object... args) {
        this.kind = kind;
        this.changed = changed;
        this.args = args;
    }

    @Override
    public Object g(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        int flags = O.d_2.T(changed | 1);
        Object[] a = args;
        switch (kind) {
            case 0:
                PaymentScreenKt.showMessage((String) a[0], composer, flags);
                break;
            case 1:
                PaymentScreenKt.showNotice((String) a[0], (FiscalPendingBanner) a[1], (Boolean) a[2], (String) a[3], (Boolean) a[4],
                        (I2.a) a[5], (Modifier) a[6], composer, flags);
                break;
            case 2:
                PaymentScreenKt.showActionButton(flags, (Long) a[1], (I2.a) a[3], composer, (String) a[0], (Boolean) a[2]);
                break;
            case 3:
                PaymentScreenKt.showPaymentState((PaymentUiState) a[0], (BigDecimal) a[1], (String) a[2], (I2.c_2) a[3],
                        (I2.c_2) a[4], composer, flags);
                break;
            case 4:
                PaymentScreenKt.paymentDialog((Float) a[0], (W.a) a[1], composer, flags);
                break;
            default:
                PaymentScreenKt.terminalQuestionDialog((TerminalQuestionState) a[0], (I2.a) a[1], (I2.a) a[2], composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
