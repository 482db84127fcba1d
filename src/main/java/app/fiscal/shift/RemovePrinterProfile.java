/*
 * Edits printer settings inside a MutablePreferences, with the edit chosen by variant and a single
 * string value as input. Variant 0 removes the printer profile whose id equals the value and
 * clears the default printer if it pointed there. Variant 1 stores the value as cashier name,
 * variant 2 stores or clears custom text, and variant 3 stores the value as default printer id.
 * invoke asks create for a fresh instance bound to the preferences and runs its body at once.
 * create copies value, settings and variant, so only the receiver's variant decides which edit
 * happens.
 */
package app.fiscal.shift;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.PrinterSettings;

public final class RemovePrinterProfile extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    // selects which of the merged lambda bodies this instance runs
    public final int variant;
    /**
     * The string the edit writes or matches against; variant 2 treats null like blank text.
     */
    public final String value;
    public final PrinterSettings settings;

    /**
     * Builds a variant 2 instance; the other variants use the constructor that takes settings
     * first, so argument order picks the overload.
     */
    public RemovePrinterProfile(String value, PrinterSettings settings, Continuation completion) {
        super(2, completion);
        variant = 2;
        this.value = value;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Every branch does the same thing: bind the preferences to a fresh instance via create,
        // run the edit and return Unit.
        int variant = this.variant;
        MutablePreferences preferences = (MutablePreferences) first;
        Continuation completion = (Continuation) second;
        switch (variant) {
            case 0:
                {
                    RemovePrinterProfile continuation = (RemovePrinterProfile) create(preferences, completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    RemovePrinterProfile continuation = (RemovePrinterProfile) create(preferences, completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    RemovePrinterProfile continuation = (RemovePrinterProfile) create(preferences, completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    RemovePrinterProfile continuation = (RemovePrinterProfile) create(preferences, completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object preferences, Continuation completion) {
        // The copy keeps this instance's variant, value and settings; only the preferences slot is
        // new.
        switch (variant) {
            case 0:
                {
                    String value = this.value;
                    RemovePrinterProfile continuation = new RemovePrinterProfile(settings, value, completion, 0);
                    continuation.preferences = preferences;
                    return continuation;
                }
            case 1:
                {
                    String value = this.value;
                    RemovePrinterProfile continuation = new RemovePrinterProfile(settings, value, completion, 1);
                    continuation.preferences = preferences;
                    return continuation;
                }
            case 2:
                {
                    RemovePrinterProfile continuation = new RemovePrinterProfile(this.value, settings, completion);
                    continuation.preferences = preferences;
                    return continuation;
                }
            default:
                {
                    String value = this.value;
                    RemovePrinterProfile continuation = new RemovePrinterProfile(settings, value, completion, 3);
                    continuation.preferences = preferences;
                    return continuation;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        String value = this.value;
        PrinterSettings settings = this.settings;
        switch (variant) {
            case 0:
                {
                    ResultKt.throwOnFailure(result);
                    MutablePreferences preferences = (MutablePreferences) this.preferences;
                    Preferences.Key defaultKey = settings.defaultPrinterId;
                    Preferences.Key profilesKey = settings.printerProfiles;
                    // Example: stored profiles with ids a, b and c and value b leave a and c. The
                    // list is serialized and written back even when no id matches, rewriting the
                    // same contents.
                    Iterable profiles = PrinterSettings.buildPrinterProfiles(settings, preferences);
                    ArrayList remaining = new ArrayList<>();
                    for (Object profile : profiles) {
                        if (!Intrinsics.areEqual(((PrinterProfile) profile).id, value)) {
                            remaining.add(profile);
                        }
                    }
                    preferences.set(profilesKey, PrinterSettings.serializeProfiles(settings, remaining));
                    // the removed profile can no longer be the default
                    if (Intrinsics.areEqual(preferences.get(defaultKey), value)) {
                        // Reached only when the stored default equals the value; a default that
                        // points at another profile is left as it is.
                        preferences.remove(defaultKey);
                    }
                    return unit;
                }
            case 1:
                // Overwrites the cashier name with the value, with no blank check.
                ResultKt.throwOnFailure(result);
                ((MutablePreferences) this.preferences).set(settings.cashierName, value);
                return unit;
            case 2:
                {
                    Preferences.Key textKey = settings.customText;
                    ResultKt.throwOnFailure(result);
                    MutablePreferences preferences = (MutablePreferences) this.preferences;
                    // Example: " Evening " is stored as given, untrimmed, while "   " or null
                    // removes the key so no custom text remains.
                    if (value != null && !StringsKt.isBlank(value)) {
                        preferences.set(textKey, value);
                    } else {
                        preferences.remove(textKey);
                    }
                    return unit;
                }
            default:
                // Sets the default printer id without checking that a profile with that id exists.
                ResultKt.throwOnFailure(result);
                ((MutablePreferences) this.preferences).set(settings.defaultPrinterId, value);
                return unit;
        }
    }

    /**
     * Constructor for variants 0, 1 and 3 and for copies made by create; settings comes before
     * value here.
     */
    public RemovePrinterProfile(PrinterSettings settings, String value, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.settings = settings;
        this.value = value;
    }
}
