/*
 * Wraps a no-argument action: kind 0 runs it only while the PaymentUiState held in state is not
 * processing, and other kinds first set the state to false and then run it.
 */
package app.payment;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
public final class ConditionalAction implements I2.a {
    public final int kind;
    public final I2.a onAction;
    public final State state;

    public ConditionalAction(I2.a actionCallback, State mutableState, int kind) {
        this.kind = kind;
        this.onAction = actionCallback;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                if (!((PaymentUiState) state.getValue()).isProcessing) {
                    onAction.invoke();
                }
                return v2.z_2.a;
            }
            default: {
                ((MutableState) state).setValue(Boolean.FALSE);
                onAction.invoke();
                return v2.z_2.a;
            }
        }
    }
}
