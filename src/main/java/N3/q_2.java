package N3;

/** R8 name of {@link app.cart.DishRowContent} (docs/names/app-region.md §2): the screen holders build it under this name. */
public final class q_2 extends app.cart.DishRowContent {
    public q_2(ru.bravevio.cashier.core.network.dto.DishDto dish, boolean hasPricePrefix, boolean showCount, int count, F2.a_2 onIncrement,
            F2.a_2 onDecrement) {
        super(dish, hasPricePrefix, showCount, count, onIncrement, onDecrement);
    }
}
