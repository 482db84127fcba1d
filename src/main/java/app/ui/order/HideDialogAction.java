package app.ui.order;

import androidx.compose.runtime.MutableState;

/** Closes one of the table screen's dialogs: kind 4 clears the dish whose options are open, the others their flag. */
public final class HideDialogAction implements I2.a {
    public final MutableState state;
    public final int kind;

    public HideDialogAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 4 ? null : Boolean.FALSE);
        return v2.z_2.a;
    }
}
