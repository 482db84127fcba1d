package app.cashier.ui;

import androidx.compose.runtime.MutableState;

/** The flag write StateToggleAction's kinds 0 to 3 make (the display-mode panel's visibility). */
public final class StateHelpers {
    private StateHelpers() {
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }
}
