/*
 * Wraps a callback and a dish into a no-argument action; invoke hands the callback either the dish
 * itself or a string taken from it, and always returns Unit.
 */
package app.cart;

import kotlin.Unit;

import ru.bravevio.cashier.core.network.dto.DishDto;

/* Mode 0 passes the whole dish to the callback, any other mode passes the dish id. */
public final class DishActionInvoker implements F2.a_2 {
    public final int mode;
    public final F2.c_2 callback;
    public final DishDto dish;

    public DishActionInvoker(F2.c_2 callback, DishDto dish, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.dish = dish;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.dish);
                return Unit.INSTANCE;
            // Any mode other than 0 reads dish.id, so dish must be non-null here; for example,
            // mode 1 with a null dish throws a NullPointerException.
            default:
                String id = this.dish.id;
                this.callback.invoke(id);
                return Unit.INSTANCE;
        }
    }
}
