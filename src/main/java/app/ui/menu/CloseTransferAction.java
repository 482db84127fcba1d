/*
 * Reads the move state at each call, so a dismissal while a move runs is dropped and the dialog
 * stays open.
 */
package app.ui.menu;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.cart.MoveUiState;

/** Dismissing the move dialog, kind 1: closes it unless a move is running. */
public final class CloseTransferAction implements I2.a {
    public final State moveState;
    public final MutableState dialogState;
    public final int kind;

    public CloseTransferAction(State moveState, MutableState dialogState, int kind) {
        this.moveState = moveState;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Nothing is queued: once the move ends, another dismissal is needed to close the dialog.
        if (!((MoveUiState) this.moveState.getValue()).moving) {
            this.dialogState.setValue(Boolean.FALSE);
        }
        return v2.z_2.a;
    }
}
