/*
 * Stores one call's arguments in a, b and c, whose types depend on the constructor used, and g
 * casts them back to redraw whichever of the two dialogs kind picks.
 */
package app.ui.dialogs;

import app.cart.OrderScreens;
import ru.bravevio.cashier.core.network.dto.DishDto;

/**
 * Restarts of the table screen's dialogs: the reset-table question OrderScreens.resetTableDialog(onPrimary,
 * onSecondary, onDismiss) and, kind 7, the dish options OrderScreens.dishOptionsDialog(dish, onDismiss, onAdd).
 */
public final class DialogRestart implements I2.e_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int changed;
    public final int kind;

    /**
     * Sets kind to 0, so g takes the reset-table branch.
     */
    public DialogRestart(I2.a onPrimary, I2.a onSecondary, I2.a onDismiss, int changed) {
        this.a = onPrimary;
        this.b = onSecondary;
        this.c = onDismiss;
        this.changed = changed;
        this.kind = 0;
    }

    /**
     * g draws the dish options only when kind is 7; any other value sends these arguments to the
     * reset-table branch.
     */
    public DialogRestart(DishDto dish, I2.a onDismiss, I2.c_2 onAdd, int changed, int kind) {
        this.a = dish;
        this.b = onDismiss;
        this.c = onAdd;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        // Worked out once before the branch, so both dialogs get the same value.
        int flags = O.d_2.T(this.changed | 1);
        if (this.kind == 7) {
            OrderScreens.dishOptionsDialog((DishDto) this.a, (I2.a) this.b, (I2.c_2) this.c, O.p_2.of(composer), flags);
        } else {
            OrderScreens.resetTableDialog((I2.a) this.a, (I2.a) this.b, (I2.a) this.c, O.p_2.of(composer), flags);
        }
        return v2.z_2.a;
    }
}
