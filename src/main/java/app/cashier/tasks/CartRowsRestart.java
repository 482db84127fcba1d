package app.cashier.tasks;

import java.util.List;

import app.cart.CartLine;
import app.store.CartItem;
import screens.ScreenParts;

/**
 * Restarts of the screen holder's supplies cart card (4), the table screen's dish grid (5) and order line (6), with
 * the captured values in the holder's argument order. Split off ComposeActionBlock's lambda group (which forwards
 * these kinds here); the holders build it under its R8 name C3.k_2.
 */
public class CartRowsRestart implements F2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CartRowsRestart(Object first, Object second, Object third, Object fourth, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object c(Object composerArg, Object changed) {
        switch (kind) {
            case 4:
                {
                    CartItem item = (CartItem) first;
                    F2.a_2 onFirstAction = (F2.a_2) second;
                    F2.a_2 onSecondAction = (F2.a_2) third;
                    F2.a_2 onThirdAction = (F2.a_2) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ScreenParts.CartItemRow(item, onFirstAction, onSecondAction, onThirdAction, composer, L.d_2.R(1));
                    break;
                }
            case 5:
                {
                    List dishes = (List) first;
                    // The holder passes the callbacks in showDishGrid's order (add, open, remove).
                    F2.c_2 onFirstAction = (F2.c_2) second;
                    F2.c_2 onSecondAction = (F2.c_2) third;
                    F2.c_2 onThirdAction = (F2.c_2) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ScreenParts.DishGrid(dishes, onFirstAction, onSecondAction, onThirdAction, composer, L.d_2.R(1));
                    break;
                }
            default:
                {
                    CartLine item = (CartLine) first;
                    F2.a_2 onFirstAction = (F2.a_2) second;
                    F2.a_2 onSecondAction = (F2.a_2) third;
                    F2.a_2 onThirdAction = (F2.a_2) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ScreenParts.OrderItemRow(item, onFirstAction, onSecondAction, onThirdAction, composer, L.d_2.R(9));
                    break;
                }
        }
        return s2.z_2.a;
    }
}
