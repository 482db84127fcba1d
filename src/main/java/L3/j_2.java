package L3;

import app.fiscal.FiscalProblem;
import functions.ActionCallback;

/** R8 name (O numbering) of app.payment.FiscalProblemSheetContent (LoginScreenLambda's variant 1), as PaymentScreenKt builds it. */
public final class j_2 extends app.payment.FiscalProblemSheetContent {
    public j_2(FiscalProblem problem, ActionCallback onProceedWithoutReceipt, ActionCallback onCancel, ActionCallback onCloseShift,
            ActionCallback onRetry) {
        super(problem, onProceedWithoutReceipt, onCancel, onCloseShift, onRetry);
    }
}
