/*
 * Holds one transferButton call's arguments so g can repeat it with a fresh composer.
 */
package app.ui.common;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.cart.OrderScreens;

/** Restart of OrderScreens.transferButton (icon, onClick, enabled, modifier). */
public final class IconButtonRestart implements I2.e_2 {
    public final ImageVector icon;
    public final I2.a onClick;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * The flags of the original call, reused on every restart; g never reads its own changedArg.
     */
    public final int changed;

    public IconButtonRestart(ImageVector icon, I2.a onClick, boolean enabled, Modifier modifier, int changed) {
        this.icon = icon;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        // The composer comes from O.p_2.of and the stored flags go through O.d_2.T with bit 0 set.
        OrderScreens.transferButton(this.icon, this.onClick, this.enabled, this.modifier, O.p_2.of(composer), O.d_2.T(this.changed | 1));
        return v2.z_2.a;
    }
}
