package app.payment;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.math.BigDecimal;

import app.fiscal.FiscalProblem;
import app.format.GuestScreenLayoutsKt;

/**
 * Restart lambdas of the payment steps and the guest screen header (PayStepAction's kinds that the screens
 * build; its kind 2 restarts CashierDialogs.SettingsScreen, which no file has). Same constructors and
 * classIds as PayStepAction.
 */
public final class PayStepRestart implements I2.e_2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final kotlin.Function f$4;

    /**
     * The type each slot must hold depends on classId; a wrong type shows up only as a
     * ClassCastException when g runs.
     */
    public PayStepRestart(Object first, Object second, Object third, Object fourth, kotlin.Function content, int changed, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
        this.f$3 = fourth;
        this.f$4 = content;
    }

    public PayStepRestart(FiscalProblem fiscalProblem, I2.a actionCallback, I2.a actionCallback2, I2.a actionCallback3, I2.a actionCallback4, int changed) {
        // The first callback goes into f$4 and the rest into f$1 to f$3; g reads f$4 first, so
        // showFiscalProblem gets them in constructor order.
        this.$r8$classId = 1;
        this.f$0 = fiscalProblem;
        this.f$4 = actionCallback;
        this.f$1 = actionCallback2;
        this.f$2 = actionCallback3;
        this.f$3 = actionCallback4;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlin.Unit unit = v2.z_2.a;
        // Each branch casts obj2 to Integer and calls getClass(), so a null or non-Integer second
        // argument throws before rendering.
        switch (this.$r8$classId) {
            // Expects a PaymentResult, the received amount, a MixedSplit, a String and a callback
            // in f$0 to f$4.
            case 0:
                PaymentResult paymentResult = (PaymentResult) this.f$0;
                BigDecimal received = (BigDecimal) this.f$1;
                MixedSplit mixedSplit = (MixedSplit) this.f$2;
                String vatId = (String) this.f$3;
                I2.a actionCallback = (I2.a) this.f$4;
                ((Integer) obj2).getClass();
                PaymentScreenKt.showCashPayment(paymentResult, received, mixedSplit, vatId, actionCallback, (Composer) obj, O.d_2.T(513));
                return unit;
            case 1:
                FiscalProblem fiscalProblem = (FiscalProblem) this.f$0;
                I2.a actionCallback2 = (I2.a) this.f$4;
                I2.a actionCallback3 = (I2.a) this.f$1;
                I2.a actionCallback4 = (I2.a) this.f$2;
                I2.a actionCallback5 = (I2.a) this.f$3;
                ((Integer) obj2).getClass();
                PaymentScreenKt.showFiscalProblem(fiscalProblem, actionCallback2, actionCallback3, actionCallback4, actionCallback5, (Composer) obj, O.d_2.T(1));
                return unit;
            // Every classId other than 0 and 1 lands here and renders headerContent.
            default:
                Modifier modifier2 = (Modifier) this.f$0;
                U0.e_2 unitValue = (U0.e_2) this.f$1;
                ScrollState successResult = (ScrollState) this.f$2;
                W.a composableLambda = (W.a) this.f$3;
                W.a composableLambda2 = (W.a) this.f$4;
                ((Integer) obj2).getClass();
                GuestScreenLayoutsKt.headerContent(modifier2, unitValue, successResult, composableLambda, composableLambda2, (Composer) obj, O.d_2.T(102236167));
                return unit;
        }
    }
}
