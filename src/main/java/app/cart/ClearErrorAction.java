/*
 * Maps a zero-argument action onto the table view model. Kind 0 calls clearMoveError and every
 * other kind calls clearError; invoke then returns v2.z_2.a.
 */
package app.cart;

import ru.bravevio.cashier.features.table.TableDetailViewModel;

public final class ClearErrorAction implements I2.a {
    public final int kind;
    public final TableDetailViewModel viewModel;

    public ClearErrorAction(TableDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.viewModel.clearMoveError();
                break;
            default:
                this.viewModel.clearError();
                break;
        }
        return v2.z_2.a;
    }
}
