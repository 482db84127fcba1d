/*
 * Stores the arguments of a dish card or dish grid call in a to d, and g redraws the one kind
 * selects, casting the fields back to the types its constructor took.
 */
package app.ui.lists;

import androidx.compose.ui.Modifier;
import app.cart.OrderScreens;
import java.util.List;
import java.util.Map;
import ru.bravevio.cashier.core.network.dto.DishDto;

/**
 * Restarts of the table screen's dish composables: the dish card OrderScreens.cartScreen(dish, count in the order,
 * onClick, modifier) and, kind 7, the dish grid OrderScreens.dishGrid(dishes, counts by dish id, onDishClick).
 */
public final class ListRestart implements I2.e_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int changed;
    public final int kind;

    /**
     * The count is boxed into b and cast back to Integer in g, d keeps the modifier, and kind is
     * 0, so g draws the card.
     */
    public ListRestart(DishDto dish, int itemCount, I2.a onClick, Modifier modifier, int changed) {
        this.a = dish;
        this.b = itemCount;
        this.c = onClick;
        this.d = modifier;
        this.changed = changed;
        this.kind = 0;
    }

    /**
     * d stays null because the grid takes no modifier; g draws the grid only when kind is 7.
     */
    public ListRestart(List dishes, Map orderCounts, I2.c_2 onDishClick, int changed, int kind) {
        this.a = dishes;
        this.b = orderCounts;
        this.c = onDishClick;
        this.d = null;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        // Computed before the branch, so card and grid get the same flags, for instance 8 becomes
        // 9.
        int flags = O.d_2.T(this.changed | 1);
        if (this.kind == 7) {
            OrderScreens.dishGrid((List) this.a, (Map) this.b, (I2.c_2) this.c, O.p_2.of(composer), flags);
        } else {
            OrderScreens.cartScreen((DishDto) this.a, (Integer) this.b, (I2.a) this.c, (Modifier) this.d, O.p_2.of(composer), flags);
        }
        return v2.z_2.a;
    }
}
