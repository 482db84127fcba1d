/*
 * Stores the arguments of one HttpSupport.renderIconButton call and makes that call from g. g
 * casts its first argument to Composer and requires the second to be an Integer whose value is
 * ignored.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

public final class BoundsClickInvoker implements I2.e_2 {
    public final ImageVector bounds;
    public final String label;
    public final I2.a onClick;
    public final Modifier style;
    public final long duration;
    public final boolean enabled;
    public final int mask;

    /**
     * Arguments arrive in the order renderIconButton receives them (flags, mask, duration,
     * onClick, style, label, bounds, enabled), not in the order the fields are declared.
     */
    public BoundsClickInvoker(
        final int flags,
        final int mask,
        final long duration,
        final I2.a onClick,
        final Modifier style,
        final String label,
        final ImageVector bounds,
        final boolean enabled
    ) {
        this.bounds = bounds;
        this.label = label;
        this.onClick = onClick;
        this.style = style;
        this.duration = duration;
        this.enabled = enabled;
        this.mask = mask;
    }

    @Override
    public final Object g(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();

        // The value given to O.d_2.T is a fixed constant that depends on no field, so every
        // instance passes the same value; mask is the only stored int that reaches the call.
        int changedFlags = O.d_2.T(0b110001);
        HttpSupport.renderIconButton(
            changedFlags,
            this.mask,
            this.duration,
            this.onClick,
            composer,
            this.style,
            this.label,
            this.bounds,
            this.enabled
        );

        return Unit.INSTANCE;
    }
}
