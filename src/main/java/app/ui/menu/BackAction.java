package app.ui.menu;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.cart.CartUiState;
import ru.bravevio.cashier.features.table.TableDetailViewModel;

/**
 * The table screen's back action, kind 1: with lines not yet added to the table the reset-table question opens;
 * otherwise the screen closes (discardAndExit).
 */
public final class BackAction implements I2.a {
    public final TableDetailViewModel viewModel;
    public final I2.a onClose;
    public final State cartState;
    public final MutableState resetDialog;
    public final int kind;

    public BackAction(TableDetailViewModel viewModel, I2.a onClose, State cartState, MutableState resetDialog, int kind) {
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.cartState = cartState;
        this.resetDialog = resetDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (((CartUiState) this.cartState.getValue()).hasPendingItems()) {
            this.resetDialog.setValue(Boolean.TRUE);
        } else {
            this.viewModel.discardAndExit(this.onClose);
        }
        return v2.z_2.a;
    }
}
