/*
 * Writes one boolean into a preferences edit. Kind 0 stores the enabled flag under the
 * sound-on-new-order key, and any other kind stores it under the verbose-logging key. Each call
 * goes through invoke, then create, which makes a fresh instance bound to the MutablePreferences,
 * then invokeSuspend, which does the write and finishes without suspending.
 */
package app.printer.discovery;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ru.bravevio.cashier.features.settings.PrinterSettings;

public final class PrinterFlagAction extends SuspendLambda implements Function2 {
    /**
     * The MutablePreferences being edited. Only create sets it, so invokeSuspend must run on an
     * instance made there.
     */
    public Object receiver;
    /**
     * Chooses which key invokeSuspend writes; only 0 is special, and every other value falls to
     * the verbose-logging branch.
     */
    public final int kind;
    public final PrinterSettings settings;
    public final boolean enabled;

    public PrinterFlagAction(PrinterSettings printerSettings, boolean enabled, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.settings = printerSettings;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        switch (this.kind) {
            case 0:
                PrinterFlagAction printerFlagAction = (PrinterFlagAction) create((MutablePreferences) preferences, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                printerFlagAction.invokeSuspend(unit);
                return unit;
            default:
                PrinterFlagAction printerFlagAction2 = (PrinterFlagAction) create((MutablePreferences) preferences, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                printerFlagAction2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The fresh copy carries the same settings, flag and kind, so the original
                // instance stays reusable for later edits.
                PrinterFlagAction printerFlagAction = new PrinterFlagAction(this.settings, this.enabled, continuation, 0);
                printerFlagAction.receiver = preferences;
                return printerFlagAction;
            default:
                PrinterFlagAction printerFlagAction2 = new PrinterFlagAction(this.settings, this.enabled, continuation, 1);
                printerFlagAction2.receiver = preferences;
                return printerFlagAction2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.enabled;
        PrinterSettings printerSettings = this.settings;
        switch (this.kind) {
            case 0:
                // Rethrows a failed resumption result before any write happens.
                ResultKt.throwOnFailure(result);
                ((MutablePreferences) this.receiver).set(printerSettings.soundOnNewOrderKey, Boolean.valueOf(z));
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                ((MutablePreferences) this.receiver).set(printerSettings.verboseLoggingKey, Boolean.valueOf(z));
                return unit;
        }
    }
}
