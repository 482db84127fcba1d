/*
 * Holds the arguments for one CashierComposables.LabeledValue call and replays that call each time
 * g is invoked with a Composer and an Integer. The constructor stores every value unchanged, with
 * kind taken last. g casts its first argument to Composer and requires the second to be an Integer
 * whose value is not used. It then passes flags, with its lowest bit set, through O.d_2.T and
 * forwards the result along with mask. No field changes after construction, so one instance can be
 * invoked repeatedly with the same values.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ActionBindingInvoker implements I2.e_2 {
    /**
     * Selects a branch in g, but case 0 and the default branch make the identical call with
     * identical arguments, so every value renders the same LabeledValue.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Modifier style;
    public final String description;
    public final ActionCallback action;
    public final boolean enabled;
    public final int flags;
    public final int mask;

    public ActionBindingInvoker(
        final String title,
        final String subtitle,
        final Modifier style,
        final String description,
        final ActionCallback action,
        final boolean enabled,
        final int flags,
        final int mask,
        final int kind
    ) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
        this.description = description;
        this.action = action;
        this.enabled = enabled;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object g(Object composerObj, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changed).getClass();

                // OR-ing 1 sets bit 0 whatever the stored flags are; for example, flags 6 reaches
                // O.d_2.T as 7, while mask is passed on untouched.
                int changedFlags = O.d_2.T(this.flags | 1);
                CashierComposables.LabeledValue(
                    this.title,
                    this.subtitle,
                    this.style,
                    this.description,
                    this.action,
                    this.enabled,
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
                CashierComposables.LabeledValue(
                    this.title,
                    this.subtitle,
                    this.style,
                    this.description,
                    this.action,
                    this.enabled,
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
