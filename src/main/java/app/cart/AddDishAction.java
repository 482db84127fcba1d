package app.cart;

import androidx.compose.runtime.MutableState;
import ru.bravevio.cashier.core.network.dto.DishDto;
import ru.bravevio.cashier.features.table.TableDetailViewModel;

/**
 * A dish tapped on the table screen's menu (app.print.CallbackDispatcher's kind 13, the kind this screen builds; that
 * group stays out): a dish with modifiers opens the options dialog first, any other is added to the table's cart.
 */
public final class AddDishAction implements I2.c_2 {
    public final TableDetailViewModel viewModel;
    public final int kind;
    public final MutableState pendingDish;

    public AddDishAction(TableDetailViewModel viewModel, int kind, MutableState pendingDish) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.pendingDish = pendingDish;
    }

    @Override
    public final Object invoke(Object arg) {
        DishDto dish = (DishDto) arg;
        if (!dish.modifiers.isEmpty()) {
            this.pendingDish.setValue(dish);
        } else {
            this.viewModel.add(dish, kotlin.collections.CollectionsKt.emptyList());
        }
        return v2.z_2.a;
    }
}
