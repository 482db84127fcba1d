package app.ui.dialogs;

import androidx.compose.runtime.MutableState;

/** The table paid through the close-table dialog, kind 1: the dialog's flag is cleared and the table screen closes. */
public final class CloseAction implements I2.a {
    public final I2.a onClose;
    public final MutableState dialogState;
    public final int kind;

    public CloseAction(I2.a onClose, MutableState dialogState, int kind) {
        this.onClose = onClose;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dialogState.setValue(Boolean.FALSE);
        this.onClose.invoke();
        return v2.z_2.a;
    }
}
