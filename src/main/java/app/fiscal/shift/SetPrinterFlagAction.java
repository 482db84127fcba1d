/*
 * Writes one boolean printer setting into a MutablePreferences, setting it to the captured on
 * value. Variant 0 sets the sound-on-new-order flag and variant 1 sets the verbose-logging flag.
 * invoke asks create for a fresh instance bound to the preferences, runs its body at once and
 * returns Unit, and create carries over settings, on and variant.
 */
package app.fiscal.shift;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ru.bravevio.cashier.features.settings.PrinterSettings;

public final class SetPrinterFlagAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    // selects which of the merged lambda bodies this instance runs
    public final int variant;
    public final PrinterSettings settings;
    /**
     * The value written, fixed at construction and copied unchanged into every instance create
     * makes.
     */
    public final boolean on;

    public SetPrinterFlagAction(PrinterSettings settings, boolean on, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.settings = settings;
        this.on = on;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        MutablePreferences preferences = (MutablePreferences) first;
        Continuation completion = (Continuation) second;
        // Both branches behave the same; the variant matters only inside invokeSuspend.
        switch (variant) {
            case 0:
                {
                    SetPrinterFlagAction action = (SetPrinterFlagAction) create(preferences, completion);
                    Unit unit = Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    SetPrinterFlagAction action = (SetPrinterFlagAction) create(preferences, completion);
                    Unit unit = Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object preferences, Continuation completion) {
        switch (variant) {
            case 0:
                {
                    boolean on = this.on;
                    SetPrinterFlagAction action = new SetPrinterFlagAction(settings, on, completion, 0);
                    // The preferences are bound on the copy, not on this instance, so the receiver
                    // stays reusable as a template.
                    action.preferences = preferences;
                    return action;
                }
            default:
                {
                    boolean on = this.on;
                    SetPrinterFlagAction action = new SetPrinterFlagAction(settings, on, completion, 1);
                    action.preferences = preferences;
                    return action;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean on = this.on;
        PrinterSettings settings = this.settings;
        switch (variant) {
            case 0:
                // The write replaces any previous value, so repeating the same call leaves the
                // stored flag as it was.
                ResultKt.throwOnFailure(result);
                ((MutablePreferences) preferences).set(settings.soundOnNewOrder, on);
                return unit;
            // Any variant other than 0 writes verbose logging, so a new variant number would land
            // here too.
            default:
                ResultKt.throwOnFailure(result);
                ((MutablePreferences) preferences).set(settings.verboseLogging, on);
                return unit;
        }
    }
}
