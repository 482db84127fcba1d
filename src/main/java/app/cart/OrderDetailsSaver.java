/*
 * Three-argument callback that hands a comment, phone and address to
 * TableDetailViewModel.setOrderDetails and then ends editing.
 */
package app.cart;

import ru.bravevio.cashier.features.table.TableDetailViewModel;

public final class OrderDetailsSaver implements I2.f {
    public final TableDetailViewModel viewModel;
    public final androidx.compose.runtime.MutableState editingState;

    public OrderDetailsSaver(TableDetailViewModel viewModel, androidx.compose.runtime.MutableState editingState) {
        this.viewModel = viewModel;
        this.editingState = editingState;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        // Each argument is cast to String, so a value of another type throws ClassCastException
        // before anything is saved.
        String comment = (String) p1;
        String phone = (String) p2;
        String address = (String) p3;
        J2.l_2.e(comment, "comment");
        J2.l_2.e(phone, "phone");
        J2.l_2.e(address, "address");
        this.viewModel.setOrderDetails(comment, phone, address);
        // Editing is switched off only after the details have been passed on.
        this.editingState.setValue(Boolean.FALSE);
        return v2.z_2.a;
    }
}
