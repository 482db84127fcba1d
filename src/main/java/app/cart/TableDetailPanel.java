/*
 * Holds the arguments for the menu top bar. Method g passes the title, subtitle, content slot, the
 * enabled, visible and busy flags, and the action to OrderScreens.menuTopBar with O.d_2.T(385).
 */
package app.cart;

public final class TableDetailPanel implements I2.e_2 {
    public final String title;
    public final String subtitle;
    public final I2.c_2 content;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isBusy;
    public final I2.a onAction;

    /**
     * The changed argument is accepted but not stored, and g ignores $changed.
     */
    public TableDetailPanel(String title, String subtitle, I2.c_2 content, boolean isEnabled,
            boolean isVisible, boolean isBusy, I2.a onAction, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isBusy = isBusy;
        this.onAction = onAction;
    }

    @Override
    public final Object g(Object $composer, Object $changed) {
        O.p_2 $composer2 = O.p_2.of($composer);
        OrderScreens.menuTopBar(title, subtitle, content, isEnabled, isVisible, isBusy,
            onAction, $composer2, O.d_2.T(385));
        return v2.z_2.a;
    }
}
