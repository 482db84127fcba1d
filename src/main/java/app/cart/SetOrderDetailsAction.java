package app.cart;

import L.a0_2;

import ru.bravevio.cashier.features.table.TableDetailViewModel;

/** Сохраняет комментарий, телефон и адрес заказа и сбрасывает `loadingState`. */
public final class SetOrderDetailsAction implements F2.f {
    public final TableDetailViewModel viewModel;
    public final a0_2 loadingState;

    public SetOrderDetailsAction(TableDetailViewModel viewModel, a0_2 loadingState) {
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }

    @Override
    public final Object b(final Object comment, final Object phone, final Object address) {
        // Each argument must be a String or a ClassCastException is thrown. loadingState drops to
        // false only after setOrderDetails returns normally.
        viewModel.setOrderDetails((String) comment, (String) phone, (String) address);
        loadingState.setValue(Boolean.FALSE);
        return s2.z_2.a;
    }

}
