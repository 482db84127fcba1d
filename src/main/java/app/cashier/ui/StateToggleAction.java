/*
 * Performs one fixed write to a shared MutableState on each call, chosen by kind. The write either
 * sets the flag through StateHelpers, stores TRUE, FALSE or null, or inverts the current value.
 * The same instance can be invoked any number of times, and each call returns Unit.
 */
package app.cashier.ui;

import androidx.compose.runtime.MutableState;
import app.trigger.CashierUtils;
import kotlin.Unit;
import functions.ActionCallback;

public final class StateToggleAction implements ActionCallback, I2.a {
    /**
     * Kinds 0 and 1 set the flag true through StateHelpers, and kinds 2 and 3 set it false. Kinds
     * 4, 7, 8, 20 to 22, and every kind above 28 or below 0, store TRUE. Kinds 5, 6, 9, 10, 16 to
     * 18, 27 and 28 store FALSE. Kinds 11, 15, 19 and 23 to 26 store null, and kinds 12 to 14
     * invert.
     */
    public final int kind;
    public final MutableState state;

    /**
     * Argument order is state then kind, the reverse of the field order.
     */
    public StateToggleAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (kind) {
            case 0:
                StateHelpers.setFlag(this.state, true);
                break;
            case 1:
                StateHelpers.setFlag(this.state, true);
                break;
            case 2:
                StateHelpers.setFlag(this.state, false);
                break;
            case 3:
                StateHelpers.setFlag(this.state, false);
                break;
            case 4:
                this.state.setValue(Boolean.TRUE);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                this.state.setValue(Boolean.TRUE);
                break;
            case 8:
                this.state.setValue(Boolean.TRUE);
                break;
            case 9:
                this.state.setValue(Boolean.FALSE);
                break;
            case 10:
                this.state.setValue(Boolean.FALSE);
                break;
            case 11:
                // Storing null clears the state instead of writing a Boolean, which matters for
                // the inverting kinds below.
                this.state.setValue(null);
                break;
            case 12:
                MutableState mutableState = this.state;
                // Case 12 reads the current value through CashierUtils.getBooleanValue before
                // storing its negation.
                mutableState.setValue(Boolean.valueOf(!CashierUtils.getBooleanValue(mutableState)));
                break;
            case 13:
                MutableState mutableState2 = this.state;
                // Cases 13 and 14 cast and unbox the stored value directly, so they need a
                // non-null Boolean there. After a kind that stored null, this throws
                // NullPointerException, and a value of another type throws ClassCastException.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                break;
            case 14:
                MutableState mutableState3 = this.state;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                break;
            case 15:
                this.state.setValue(null);
                break;
            case 16:
                this.state.setValue(Boolean.FALSE);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                this.state.setValue(Boolean.FALSE);
                break;
            case 19:
                this.state.setValue(null);
                break;
            case 20:
                this.state.setValue(Boolean.TRUE);
                break;
            case 21:
                this.state.setValue(Boolean.TRUE);
                break;
            case 22:
                this.state.setValue(Boolean.TRUE);
                break;
            case 23:
                this.state.setValue(null);
                break;
            case 24:
                this.state.setValue(null);
                break;
            case 25:
                this.state.setValue(null);
                break;
            case 26:
                this.state.setValue(null);
                break;
            case 27:
                this.state.setValue(Boolean.FALSE);
                break;
            case 28:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
