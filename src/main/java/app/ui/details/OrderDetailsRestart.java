/*
 * Holds the arguments of one OrderScreens.orderDetailsDialog call so that g can draw the same
 * dialog again, with the composer it is handed and the saved changed bits.
 */
package app.ui.details;

import app.cart.OrderScreens;

/** Restart of OrderScreens.orderDetailsDialog (title, three texts, onClose, onSave). */
public final class OrderDetailsRestart implements I2.e_2 {
    public final String title;
    public final String first;
    public final String second;
    public final String third;
    public final I2.a onClose;
    public final I2.f onSave;
    /**
     * The caller's changed bits, which g passes on with the lowest bit set: 4 becomes 5, and an
     * odd value such as 7 stays as it is.
     */
    public final int changed;

    public OrderDetailsRestart(String title, String first, String second, String third, I2.a onClose, I2.f onSave, int changed) {
        this.title = title;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onClose = onClose;
        this.onSave = onSave;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        OrderScreens.orderDetailsDialog(this.title, this.first, this.second, this.third, this.onClose, this.onSave, O.p_2.of(composer),
                O.d_2.T(this.changed | 1));
        return v2.z_2.a;
    }
}
