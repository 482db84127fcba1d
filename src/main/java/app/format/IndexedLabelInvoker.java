/*
 * Holds a label, a modifier, a W.a value, flags and mask for CashierComposables.LabelWithAction,
 * and makes that call from g. The constructor takes kind last. g switches on kind, but case 0 and
 * the default branch pass identical arguments, so every kind yields the same call. The first
 * argument to g must be a Composer and the second an Integer, whose value is ignored.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class IndexedLabelInvoker implements I2.e_2 {
    public final int kind;
    public final String label;
    public final Modifier style;
    public final W.a shape;
    public final int flags;
    public final int mask;

    public IndexedLabelInvoker(
        final String label,
        final Modifier style,
        final W.a shape,
        final int flags,
        final int mask,
        final int kind
    ) {
        this.kind = kind;
        this.label = label;
        this.style = style;
        this.shape = shape;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object g(Object composerObj, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changed).getClass();

                // flags | 1 makes sure bit 0 is set before O.d_2.T, so 2 becomes 3; mask is passed
                // unchanged as the last argument.
                int changedFlags = O.d_2.T(this.flags | 1);
                CashierComposables.LabelWithAction(
                    this.label,
                    this.style,
                    this.shape,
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
                CashierComposables.LabelWithAction(
                    this.label,
                    this.style,
                    this.shape,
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
