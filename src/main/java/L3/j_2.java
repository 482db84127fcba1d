package L3;

import app.fiscal.FiscalProblem;
import app.pairing.LoginScreenLambda;
import functions.ActionCallback;
import functions.ComposableAction;

/**
 * R8 name (O numbering) of app.pairing.LoginScreenLambda's variant 1 (the payment screen's fiscal-problem sheet), as
 * PaymentScreenKt builds it. LoginScreenLambda is final, so this one runs an instance of it.
 */
public final class j_2 implements ComposableAction {
    private final LoginScreenLambda body;

    public j_2(FiscalProblem problem, ActionCallback onProceedWithoutReceipt, ActionCallback onCancel, ActionCallback onCloseShift,
            ActionCallback onRetry) {
        body = new LoginScreenLambda(problem, onProceedWithoutReceipt, onCancel, onCloseShift, onRetry);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return body.invoke(scope, composer, changed);
    }
}
