/*
 * Stores the arguments of one HttpSupport.renderLinkText call and makes that call when g runs with
 * a Composer and an Integer. The Integer is only type-checked.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

public final class DurationLabelInvoker implements I2.e_2 {
    public final String label;
    public final I2.a onClick;
    public final Modifier style;
    public final long duration;
    public final boolean enabled;
    public final ImageVector bounds;
    public final int flags;
    public final int mask;

    /**
     * Arguments arrive in the order renderLinkText receives them (flags, mask, duration, onClick,
     * style, label, bounds, enabled), not in the order the fields are declared.
     */
    public DurationLabelInvoker(
        final int flags,
        final int mask,
        final long duration,
        final I2.a onClick,
        final Modifier style,
        final String label,
        final ImageVector bounds,
        final boolean enabled
    ) {
        this.label = label;
        this.onClick = onClick;
        this.style = style;
        this.duration = duration;
        this.enabled = enabled;
        this.bounds = bounds;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object g(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();

        // Bit 0 of flags is forced on before O.d_2.T, so flags 0 passes as 1; mask is forwarded
        // untouched.
        int changedFlags = O.d_2.T(this.flags | 1);
        HttpSupport.renderLinkText(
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
