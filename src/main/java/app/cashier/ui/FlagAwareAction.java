/*
 * Runs a wrapped action after a variant-specific step on shared MutableState: variant 0 checks a
 * payment state, any other variant resets a Boolean flag.
 */
package app.cashier.ui;

import androidx.compose.runtime.MutableState;

import app.payment.PaymentUiState;

public class FlagAwareAction implements F2.a_2 {

    public final int variant;
    public final F2.a_2 action;
    public final MutableState state;

    public FlagAwareAction(F2.a_2 action, MutableState state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // While isProcessing is true the action is skipped, so repeated taps during
                // processing do nothing.
                if (!((PaymentUiState) this.state.getValue()).isProcessing) {
                    this.action.invoke();
                }
                return s2.z_2.a;
            default:
                // The state is set to false before the action runs, so the action already sees the
                // cleared flag.
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return s2.z_2.a;
        }
    }
}
