/*
 * Stores the arguments of a button call and makes one of two HttpSupport calls from g, depending
 * on kind. Kind 0 calls renderOutlinedButton and any other value calls renderFilledButton. Both
 * calls receive the same arguments in the same order, so kind is the only thing that differs
 * between the two paths. g casts its first argument to Composer and requires the second to be an
 * Integer whose value is not used.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

public final class StyledActionInvoker implements I2.e_2 {
    /**
     * Set last in the constructor. Only 0 selects the outlined call, so negative values also give
     * the filled one.
     */
    public final int kind;
    public final String title;
    public final I2.a onClick;
    public final Modifier style;
    public final boolean enabled;
    public final ImageVector bounds;
    public final boolean visible;
    public final float weight;
    public final int flags;
    public final int mask;

    /**
     * Parameters follow the order in which both render calls take them, with kind appended after
     * mask.
     */
    public StyledActionInvoker(
        final String title,
        final I2.a onClick,
        final Modifier style,
        final boolean enabled,
        final ImageVector bounds,
        final boolean visible,
        final float weight,
        final int flags,
        final int mask,
        final int kind
    ) {
        this.kind = kind;
        this.title = title;
        this.onClick = onClick;
        this.style = style;
        this.enabled = enabled;
        this.bounds = bounds;
        this.visible = visible;
        this.weight = weight;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object g(Object composerObj, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changed).getClass();

                // Bit 0 of flags is set before O.d_2.T in both branches, so 4 becomes 5; mask is
                // forwarded unchanged.
                int changedFlags = O.d_2.T(this.flags | 1);
                HttpSupport.renderOutlinedButton(
                    this.title,
                    this.onClick,
                    this.style,
                    this.enabled,
                    this.bounds,
                    this.visible,
                    this.weight,
                    composer,
                    changedFlags,
                    this.mask
                );
                break;
            }

            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changed).getClass();

                int changedFlags = O.d_2.T(this.flags | 1);
                HttpSupport.renderFilledButton(
                    this.title,
                    this.onClick,
                    this.style,
                    this.enabled,
                    this.bounds,
                    this.visible,
                    this.weight,
                    composer,
                    changedFlags,
                    this.mask
                );
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
