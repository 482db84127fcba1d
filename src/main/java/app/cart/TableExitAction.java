/*
 * Exit action for the table screen, passing onExit to the view model in every case. Kind 0 adds to
 * the table, kind 1 discards, and any other kind cancels the order.
 */
package app.cart;

import ru.bravevio.cashier.features.table.TableDetailViewModel;

public final class TableExitAction implements I2.a {
    public final int kind;
    public final TableDetailViewModel viewModel;
    public final I2.a onExit;
    public final androidx.compose.runtime.MutableState editingState;

    public TableExitAction(TableDetailViewModel viewModel, I2.a onExit, androidx.compose.runtime.MutableState editingState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onExit = onExit;
        this.editingState = editingState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Every branch first sets editingState to false and only then calls the view
                // model.
                this.editingState.setValue(Boolean.FALSE);
                this.viewModel.addToTableAndExit(this.onExit);
                break;
            case 1:
                this.editingState.setValue(Boolean.FALSE);
                this.viewModel.discardAndExit(this.onExit);
                break;
            default:
                this.editingState.setValue(Boolean.FALSE);
                this.viewModel.cancelOrder(this.onExit);
                break;
        }
        return v2.z_2.a;
    }
}
