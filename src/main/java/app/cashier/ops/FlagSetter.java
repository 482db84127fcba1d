package app.cashier.ops;

import androidx.compose.runtime.MutableState;

/** Sets a screen flag (the table screen's kinds 7 to 10 open its move, details, cancel and close-table dialogs). */
public final class FlagSetter implements I2.a {
    public final MutableState state;
    public final int kind;

    public FlagSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return v2.z_2.a;
    }
}
