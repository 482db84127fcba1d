/*
 * Replays CashierComposables.SelectableButton with a stored modifier, I2.a callback, two booleans
 * and a W.a value whenever g receives a Composer and an Integer whose value is ignored.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ToggleStyleInvoker implements I2.e_2 {
    public final Modifier style;
    public final I2.a onClick;
    /**
     * enabled and visible are passed in this order, ahead of shape; since both are booleans,
     * swapping them at construction would quietly swap their meaning.
     */
    public final boolean enabled;
    public final boolean visible;
    public final W.a shape;
    public final int flags;
    public final int mask;

    public ToggleStyleInvoker(
        final Modifier style,
        final I2.a onClick,
        final boolean enabled,
        final boolean visible,
        final W.a shape,
        final int flags,
        final int mask
    ) {
        this.style = style;
        this.onClick = onClick;
        this.enabled = enabled;
        this.visible = visible;
        this.shape = shape;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object g(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();

        // flags, with bit 0 set, goes through O.d_2.T, so 2 becomes 3; mask is forwarded
        // unchanged.
        int changedFlags = O.d_2.T(this.flags | 1);
        CashierComposables.SelectableButton(
            this.style,
            this.onClick,
            this.enabled,
            this.visible,
            this.shape,
            composer,
            changedFlags,
            this.mask
        );

        return Unit.INSTANCE;
    }
}
