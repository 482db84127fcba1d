/*
 * Stores up to five arguments and, when g is invoked, calls one of four composables chosen by
 * $r8$classId. Id 0 shows the cash payment, 1 the fiscal problem, 2 the settings screen, and any
 * other id the guest header layout. Each branch casts the stored slots back to the types its
 * target expects, so callers must fill the slots in that order. Each branch passes its own fixed
 * constant to O.d_2.T.
 */
package app.payment;

import java.math.BigDecimal;

import app.cashier.ui3.CashierDialogs;
import app.fiscal.FiscalProblem;
import app.format.GuestScreenLayoutsKt;
import ru.bravevio.cashier.features.settings.FiscalViewModel;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

/** Вызов экранов с сохранёнными аргументами; экран выбирает [$r8$classId]. */
public final class PayStepAction implements I2.e_2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final kotlin.Function f$4;

    /**
     * The general constructor stores the slots in parameter order; the content function always
     * lands in f$4.
     */
    public PayStepAction(Object first, Object second, Object third, Object fourth, kotlin.Function content, int changed, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
        this.f$3 = fourth;
        this.f$4 = content;
    }

    /**
     * Sets id 1 and puts the first callback in f$4, shifting the other three into f$1 to f$3. Case
     * 1 of g therefore reads f$4 before f$1.
     */
    public PayStepAction(FiscalProblem fiscalProblem, I2.a actionCallback, I2.a actionCallback2, I2.a actionCallback3, I2.a actionCallback4, int changed) {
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
        switch (this.$r8$classId) {
            case 0:
                // Expects f$0 to f$4 to be the result, received amount, mixed split, vat id and
                // callback. A mismatched constructor call fails with ClassCastException here.
                PaymentResult paymentResult = (PaymentResult) this.f$0;
                BigDecimal received = (BigDecimal) this.f$1;
                MixedSplit mixedSplit = (MixedSplit) this.f$2;
                String vatId = (String) this.f$3;
                I2.a actionCallback = (I2.a) this.f$4;
                ((Integer) obj2).getClass();
                PaymentScreenKt.showCashPayment(paymentResult, received, mixedSplit, vatId, actionCallback, O.p_2.of(obj), O.d_2.T(513));
                return unit;
            case 1:
                FiscalProblem fiscalProblem = (FiscalProblem) this.f$0;
                I2.a actionCallback2 = (I2.a) this.f$4;
                I2.a actionCallback3 = (I2.a) this.f$1;
                I2.a actionCallback4 = (I2.a) this.f$2;
                I2.a actionCallback5 = (I2.a) this.f$3;
                ((Integer) obj2).getClass();
                // The callbacks reach showFiscalProblem in constructor order: f$4, then f$1, f$2
                // and f$3.
                PaymentScreenKt.showFiscalProblem(fiscalProblem, actionCallback2, actionCallback3, actionCallback4, actionCallback5, O.p_2.of(obj), O.d_2.T(1));
                return unit;
            case 2:
                androidx.compose.ui.Modifier generalError = (androidx.compose.ui.Modifier) this.f$0;
                SettingsViewModel settings = (SettingsViewModel) this.f$1;
                FiscalViewModel viewModel = (FiscalViewModel) this.f$2;
                String vatId2 = (String) this.f$3;
                I2.a onClose = (I2.a) this.f$4;
                ((Integer) obj2).getClass();
                // f$0 is cast to Modifier and passed first to SettingsScreen.
                CashierDialogs.SettingsScreen(generalError, settings, viewModel, vatId2, onClose, O.p_2.of(obj), O.d_2.T(24583));
                return unit;
            default:
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.f$0;
                U0.e_2 unitValue = (U0.e_2) this.f$1;
                androidx.compose.foundation.ScrollState successResult = (androidx.compose.foundation.ScrollState) this.f$2;
                W.a composableLambda = (W.a) this.f$3;
                W.a composableLambda2 = (W.a) this.f$4;
                ((Integer) obj2).getClass();
                // Reached by every id other than 0, 1 and 2; expects a Modifier, a U0.e_2, a
                // ScrollState and two W.a lambdas.
                GuestScreenLayoutsKt.headerContent(modifier2, unitValue, successResult, composableLambda, composableLambda2, O.p_2.of(obj), O.d_2.T(102236167));
                return unit;
        }
    }
}
