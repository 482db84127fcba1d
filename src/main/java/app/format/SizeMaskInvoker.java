/*
 * Replays CashierComposables.Divider with a stored modifier, size and mask whenever g receives a
 * Composer and an Integer whose value is ignored.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SizeMaskInvoker implements I2.e_2 {
    public final Modifier style;
    public final long size;
    public final int mask;

    public SizeMaskInvoker(final Modifier style, final long size, final int flags, final int mask) {
        this.style = style;
        this.size = size;
        this.mask = mask;
    }

    @Override
    public final Object g(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();

        // The value given to O.d_2.T is the constant 1 and depends on no constructor argument.
        int changedFlags = O.d_2.T(1);
        CashierComposables.Divider(this.style, this.size, composer, changedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
