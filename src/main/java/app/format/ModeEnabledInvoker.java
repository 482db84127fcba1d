package app.format;

import kotlin.Unit;

/**
 * Runs Counter again with mode, style and enabled; it takes no mask argument.
 */
public final class ModeEnabledInvoker implements I2.e_2 {
    public final int mode;
    public final a0.o_2 style;
    public final boolean enabled;
    public final int flags;

    public ModeEnabledInvoker(final int mode, final a0.o_2 style, final boolean enabled, final int flags) {
        this.mode = mode;
        this.style = style;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerObj, Object changed) {
        O.p_2 composer = (O.p_2) composerObj;
        ((Integer) changed).getClass();

        // Bit 0 is set on the stored flags; the changed argument only has to be a non-null
        // Integer.
        int changedFlags = O.d_2.T(this.flags | 1);
        CashierComposables.Counter(this.mode, this.style, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
