/*
 * Replays CashierComposables.Counter with a stored int, modifier and boolean whenever g receives a
 * Composer and an Integer.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ModeEnabledInvoker implements I2.e_2 {
    public final int mode;
    public final Modifier style;
    public final boolean enabled;
    public final int flags;

    public ModeEnabledInvoker(final int mode, final Modifier style, final boolean enabled, final int flags) {
        this.mode = mode;
        this.style = style;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();

        // Counter takes no mask, so only flags, with bit 0 forced on, goes through O.d_2.T; for
        // example, 8 becomes 9.
        int changedFlags = O.d_2.T(this.flags | 1);
        CashierComposables.Counter(this.mode, this.style, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
