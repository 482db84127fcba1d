/*
 * The three values must be Strings or null. A failed cast throws before the view model is called
 * and before loadingState changes.
 */
package app.cart;

import androidx.compose.runtime.MutableState;

import ru.bravevio.cashier.features.table.TableDetailViewModel;

/** Сохраняет комментарий, телефон и адрес заказа и сбрасывает `loadingState`. */
public class SetOrderDetailsAction implements F2.f {
    public final TableDetailViewModel viewModel;
    public final MutableState loadingState;

    public SetOrderDetailsAction(TableDetailViewModel viewModel, MutableState loadingState) {
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }

    @Override
    public final Object b(final Object comment, final Object phone, final Object address) {
        // loadingState is set to false only after setOrderDetails returns, so if that call throws,
        // the flag keeps its previous value.
        viewModel.setOrderDetails((String) comment, (String) phone, (String) address);
        loadingState.setValue(Boolean.FALSE);
        return s2.z_2.a;
    }

}
