/*
 * Holds the arguments for the order header. Method g passes the count, the enabled, visible and
 * busy flags, and the click action to OrderScreens.orderHeader.
 */
package app.cart;

public final class TableActionBar implements I2.e_2 {
    public final int count;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final I2.a onClick;
    public final boolean isBusy;

    public TableActionBar(int count, boolean isEnabled, boolean isVisible, I2.a onClick,
            boolean isBusy, int changed) {
        this.count = count;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.isBusy = isBusy;
    }

    @Override
    public final Object g(Object $composer, Object $changed) {
        // The flag value is always O.d_2.T(1). The constructor's changed argument is not kept, and
        // g ignores $changed.
        OrderScreens.orderHeader(count, isEnabled, isVisible, onClick, isBusy, O.p_2.of($composer),
            O.d_2.T(1));
        return v2.z_2.a;
    }
}
