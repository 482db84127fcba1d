package app.cashier.ui2;

import androidx.compose.runtime.MutableState;

/**
 * One-argument callback that stores its argument in a state (kind 20: the settings' printer cards hand the profile
 * to edit to the state that opens the printer dialog, SettingsSheetContent mode 1).
 */
public final class StateCallback implements I2.c_2 {
    public final MutableState state;
    public final int kind;

    public StateCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
