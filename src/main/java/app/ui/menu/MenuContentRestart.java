/*
 * Captures the arguments of one OrderScreens.menuContent call, from the loading flag to the dish
 * click handler, and g redraws the menu with them, the composer it gets and the saved changed bits
 * with the lowest bit set.
 */
package app.ui.menu;

import app.cart.CartUiState;
import app.cart.OrderScreens;
import java.util.List;
import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;

/** Restart of OrderScreens.menuContent (loading, categories, selected category, query, searching, cart, onDishClick). */
public final class MenuContentRestart implements I2.e_2 {
    public final boolean loading;
    public final List categories;
    public final MenuCategoryDto selected;
    public final String query;
    public final boolean searching;
    public final CartUiState cart;
    public final I2.c_2 onDishClick;
    public final int changed;

    /**
     * The fields are final and g reads only them, so each redraw uses the values given to this
     * constructor.
     */
    public MenuContentRestart(boolean loading, List categories, MenuCategoryDto selected, String query, boolean searching, CartUiState cart,
            I2.c_2 onDishClick, int changed) {
        this.loading = loading;
        this.categories = categories;
        this.selected = selected;
        this.query = query;
        this.searching = searching;
        this.cart = cart;
        this.onDishClick = onDishClick;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        // The arguments keep the constructor's order, and saved bits of 2 reach the call as 3.
        OrderScreens.menuContent(this.loading, this.categories, this.selected, this.query, this.searching, this.cart, this.onDishClick,
                O.p_2.of(composer), O.d_2.T(this.changed | 1));
        return v2.z_2.a;
    }
}
