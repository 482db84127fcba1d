package app.cashier.ui;

import L.a0_2;

/**
 * Runs action with a guard chosen by variant. State holds a PaymentUiState for variant 0 and a
 * Boolean otherwise.
 */
public final class FlagAwareAction implements F2.a_2 {

    public final int variant;
    public final F2.a_2 action;
    public final a0_2 state;

    public FlagAwareAction(F2.a_2 action, a0_2 state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 skips the action while isProcessing is true, so it runs only when no
                // payment is in progress.
                if (!((PaymentUiState) this.state.getValue()).isProcessing) {
                    this.action.invoke();
                }
                return s2.z_2.a;
            default:
                // The flag is cleared before the action runs, so the action always sees false.
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return s2.z_2.a;
        }
    }
}
