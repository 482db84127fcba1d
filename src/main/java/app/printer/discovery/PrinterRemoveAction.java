/*
 * Edits printer preferences using one string value, in three modes chosen by kind. Kind 0 removes
 * the printer profile whose id equals the value and drops the default-printer id if it pointed at
 * it. Kind 1 stores the value as the cashier name, and any other kind stores it as the default
 * printer id. invoke builds a bound copy through create and runs invokeSuspend at once, which
 * never suspends.
 */
package app.printer.discovery;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.PrinterSettings;

public final class PrinterRemoveAction extends SuspendLambda implements Function2 {
    public Object receiver;
    public final int kind;
    public final PrinterSettings settings;
    /**
     * Holds the profile id to remove, the cashier name or the default printer id, depending on
     * kind.
     */
    public final String value;

    public PrinterRemoveAction(PrinterSettings printerSettings, String value, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.settings = printerSettings;
        this.value = value;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        switch (this.kind) {
            case 0:
                PrinterRemoveAction printerRemoveAction = (PrinterRemoveAction) create((MutablePreferences) preferences, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                printerRemoveAction.invokeSuspend(unit);
                return unit;
            case 1:
                PrinterRemoveAction printerRemoveAction2 = (PrinterRemoveAction) create((MutablePreferences) preferences, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                printerRemoveAction2.invokeSuspend(unit2);
                return unit2;
            default:
                PrinterRemoveAction printerRemoveAction3 = (PrinterRemoveAction) create((MutablePreferences) preferences, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                printerRemoveAction3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        switch (this.kind) {
            case 0:
                PrinterRemoveAction printerRemoveAction = new PrinterRemoveAction(this.settings, this.value, continuation, 0);
                printerRemoveAction.receiver = preferences;
                return printerRemoveAction;
            case 1:
                PrinterRemoveAction printerRemoveAction2 = new PrinterRemoveAction(this.settings, this.value, continuation, 1);
                printerRemoveAction2.receiver = preferences;
                return printerRemoveAction2;
            default:
                PrinterRemoveAction printerRemoveAction3 = new PrinterRemoveAction(this.settings, this.value, continuation, 2);
                printerRemoveAction3.receiver = preferences;
                return printerRemoveAction3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        String str = this.value;
        PrinterSettings printerSettings = this.settings;
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                MutablePreferences preferences = (MutablePreferences) this.receiver;
                Preferences.Key defaultKey = printerSettings.defaultPrinterIdKey;
                Preferences.Key profilesKey = printerSettings.printerProfilesKey;
                // Profiles are read through PrinterSettings from the MutablePreferences being
                // edited, not from a separate source.
                Iterable profiles = PrinterSettings.readPrinterProfiles(printerSettings, preferences);
                ArrayList remaining = new ArrayList();
                // Keeps every profile whose id differs, so all entries with that id go, not just
                // the first. Ids [a, b, c] with value b leave [a, c]; an unknown id leaves the
                // list unchanged.
                for (Object profile : profiles) {
                    if (!Intrinsics.areEqual(((PrinterProfile) profile).id, str)) {
                        remaining.add(profile);
                    }
                }
                // The list is written back even when nothing was removed.
                preferences.set(profilesKey, PrinterSettings.encodeProfiles(printerSettings, remaining));
                // Clears the default only when it names the removed id. In the example above a
                // default of b is removed and a default of a is kept, so the default never points
                // at a profile this call deleted.
                if (Intrinsics.areEqual(preferences.get(defaultKey), str)) {
                    preferences.remove(defaultKey);
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                ((MutablePreferences) this.receiver).set(printerSettings.cashierNameKey, str);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                ((MutablePreferences) this.receiver).set(printerSettings.defaultPrinterIdKey, str);
                return unit;
        }
    }
}
