package app.cart;

import ru.bravevio.cashier.features.table.TableDetailViewModel;

/** TEMPORARY stand-in for app.shift.ViewModelActionInvoker kind 5 (TableDetailViewModel::printCheck) until that group is built. */
public final class PrintCheckReference extends J2.j_2 implements I2.a {
    public PrintCheckReference(TableDetailViewModel viewModel) {
        super(0, viewModel, TableDetailViewModel.class, "printCheck", "printCheck()V", 0, 0);
    }

    @Override
    public final Object invoke() {
        ((TableDetailViewModel) this.e).printCheck();
        return v2.z_2.a;
    }
}
