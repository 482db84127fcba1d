/*
 * Holds six one-shot actions picked by kind, most of them preference edits. Kind 0 runs a one-time
 * migration of stored printer profiles, and 1 replaces or adds one printer profile. Kind 2 shows a
 * pending message as a Toast and clears it, 3 stores a device pairing session, and 4 passes two
 * z.z_2 blocks to R2.B_2.s with a coroutine scope. Any other kind stores or removes a single
 * string setting. invoke always goes through create, which builds a copy bound to the passed
 * value, then runs invokeSuspend; target and argument hold inputs whose types depend on kind.
 */
package app.printer.discovery;

import L.a0_2;

import android.content.Context;
import android.widget.Toast;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.pairing.DevicePairingSession;
import app.pairing.PairingStore;
import app.settings.SettingsHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.PrinterSettings;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

import app.printer2.T_2;

public final class SettingsSaveAction extends SuspendLambda implements Function2 {
    public final int kind;
    /**
     * The value the action works on, set by create: a MutablePreferences for kinds 0, 1, 3 and 5,
     * or a CoroutineScope for kind 4. For kind 2 it holds the a0_2 message state from the first
     * constructor instead.
     */
    public Object receiver;
    public final Object target;
    public final Object argument;

    /**
     * The only way to build kind 2. The message state goes into receiver, so create for kind 2
     * keeps it and ignores the scope it is given.
     */
    public SettingsSaveAction(a0_2 messageState, Context context, SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.receiver = messageState;
        this.target = context;
        this.argument = settingsViewModel;
    }

    /**
     * Used for every kind except 2; receiver stays unset until create fills it.
     */
    public SettingsSaveAction(Object target, Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            case 0:
                SettingsSaveAction settingsSaveAction = (SettingsSaveAction) create((MutablePreferences) value, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                settingsSaveAction.invokeSuspend(unit);
                return unit;
            case 1:
                SettingsSaveAction settingsSaveAction2 = (SettingsSaveAction) create((MutablePreferences) value, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                settingsSaveAction2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SettingsSaveAction settingsSaveAction3 = (SettingsSaveAction) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                settingsSaveAction3.invokeSuspend(unit3);
                return unit3;
            case 3:
                SettingsSaveAction settingsSaveAction4 = (SettingsSaveAction) create((MutablePreferences) value, (Continuation) continuation);
                Unit unit4 = Unit.INSTANCE;
                settingsSaveAction4.invokeSuspend(unit4);
                return unit4;
            case 4:
                // Unlike the other kinds, kind 4 returns what invokeSuspend returns, which is the
                // result of the second R2.B_2.s call, rather than Unit.
                return ((SettingsSaveAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                SettingsSaveAction settingsSaveAction5 = (SettingsSaveAction) create((MutablePreferences) value, (Continuation) continuation);
                Unit unit5 = Unit.INSTANCE;
                settingsSaveAction5.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                SettingsSaveAction settingsSaveAction = new SettingsSaveAction((PrinterSettings) this.target, (Ref.IntRef) this.argument, continuation, 0);
                settingsSaveAction.receiver = value;
                return settingsSaveAction;
            case 1:
                SettingsSaveAction settingsSaveAction2 = new SettingsSaveAction((PrinterSettings) this.target, (PrinterProfile) this.argument, continuation, 1);
                settingsSaveAction2.receiver = value;
                return settingsSaveAction2;
            case 2:
                // The value passed in is not stored; the new instance reuses the same message
                // state, context and view model.
                return new SettingsSaveAction((a0_2) this.receiver, (Context) this.target, (SettingsViewModel) this.argument, continuation);
            case 3:
                SettingsSaveAction settingsSaveAction3 = new SettingsSaveAction((PairingStore) this.target, (DevicePairingSession) this.argument, continuation, 3);
                settingsSaveAction3.receiver = value;
                return settingsSaveAction3;
            case 4:
                SettingsSaveAction settingsSaveAction4 = new SettingsSaveAction((q0.y_2) this.target, (T_2) this.argument, continuation, 4);
                settingsSaveAction4.receiver = value;
                return settingsSaveAction4;
            default:
                SettingsSaveAction settingsSaveAction5 = new SettingsSaveAction((String) this.target, (SettingsHolder) this.argument, continuation, 5);
                settingsSaveAction5.receiver = value;
                return settingsSaveAction5;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object argument = this.argument;
        switch (this.kind) {
            case 0: {
                Ref.IntRef countRef = (Ref.IntRef) argument;
                ResultKt.throwOnFailure(result);
                MutablePreferences preferences = (MutablePreferences) this.receiver;
                PrinterSettings printerSettings = (PrinterSettings) target;
                Preferences.Key profilesKey = printerSettings.printerProfilesKey;
                Preferences.Key migratedKey = printerSettings.textMigratedKey;
                Boolean migratedValue = Boolean.TRUE;
                // The migrated marker is checked and set first, so the block runs only while the
                // marker is not TRUE. A later call finds TRUE and changes nothing, and countRef
                // keeps whatever it held.
                if (!Intrinsics.areEqual(preferences.get(migratedKey), migratedValue)) {
                    preferences.set(migratedKey, migratedValue);
                    // Migration also turns image printing off, even when no profiles are stored.
                    preferences.set(printerSettings.printAsImageKey, Boolean.FALSE);
                    String encoded = (String) preferences.get(profilesKey);
                    // With no stored profile string, countRef is left unchanged and nothing else
                    // is written.
                    if (encoded != null) {
                        List profiles = PrinterSettings.decodeProfiles(encoded);
                        int count = 0;
                        if (profiles == null || !profiles.isEmpty()) {
                            Iterator it = profiles.iterator();
                            while (it.hasNext()) {
                                // Counts profiles flagged wasFromLegacy and throws if the int
                                // count wraps negative. For three profiles of which two are
                                // legacy, count is 2.
                                if (((PrinterProfile) it.next()).wasFromLegacy && ++count < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        countRef.element = count;
                        // If any legacy profile exists, every profile is rebuilt, not just the
                        // legacy ones. Each goes through PrinterProfile.copy$default with the
                        // fixed arguments and mask shown, and the list is re-encoded. With a count
                        // of 0 the stored string stays as it is.
                        if (count != 0) {
                            ArrayList arrayList = new ArrayList(t2.p_2.A(profiles, 10));
                            Iterator it2 = profiles.iterator();
                            while (it2.hasNext()) {
                                arrayList.add(PrinterProfile.copy$default((PrinterProfile) it2.next(), null, null, 0, null, false, false, false, 0, null, null, false, false, false, false, false, 245759));
                            }
                            preferences.set(profilesKey, PrinterSettings.encodeProfiles(printerSettings, arrayList));
                        }
                    }
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                MutablePreferences preferences = (MutablePreferences) this.receiver;
                PrinterSettings printerSettings = (PrinterSettings) target;
                List profiles = PrinterSettings.readPrinterProfiles(printerSettings, preferences);
                PrinterProfile printerProfile = (PrinterProfile) argument;
                String id = printerProfile.id;
                ArrayList arrayList = new ArrayList(t2.p_2.A(profiles, 10));
                // Replaces each profile whose id matches the given one, keeping order and size:
                // ids [a, b] with a new b give [a, new b].
                for (PrinterProfile existing : (List<PrinterProfile>) profiles) {
                    if (Intrinsics.areEqual(existing.id, id)) {
                        existing = printerProfile;
                    }
                    arrayList.add(existing);
                }
                Preferences.Key profilesKey = printerSettings.printerProfilesKey;
                // arrayList is as long as the stored list, so it is empty only when no profiles
                // are stored. In that case the value written is t2.n_2.S of the stored list and
                // the new profile.
                if (arrayList.isEmpty()) {
                    ArrayList appended = t2.n_2.S(profiles, printerProfile);
                    preferences.set(profilesKey, PrinterSettings.encodeProfiles(printerSettings, appended));
                } else {
                    boolean found = false;
                    // A match means the replacement already happened above. With ids [a, b] and a
                    // new c, no match is found, and the else branch writes t2.n_2.S of the
                    // original list and c.
                    for (int index = 0; index < arrayList.size(); index++) {
                        if (Intrinsics.areEqual(((PrinterProfile) arrayList.get(index)).id, id)) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        preferences.set(profilesKey, PrinterSettings.encodeProfiles(printerSettings, arrayList));
                    } else {
                        ArrayList appended = t2.n_2.S(profiles, printerProfile);
                        preferences.set(profilesKey, PrinterSettings.encodeProfiles(printerSettings, appended));
                    }
                }
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                String message = (String) ((a0_2) this.receiver).getValue();
                // A null message does nothing. Otherwise a Toast with duration 0,
                // Toast.LENGTH_SHORT, is shown and the view model's clearMessage is called after
                // it.
                if (message != null) {
                    Context context = (Context) target;
                    SettingsViewModel settingsViewModel = (SettingsViewModel) argument;
                    Toast.makeText(context, message, 0).show();
                    settingsViewModel.clearMessage();
                }
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                MutablePreferences preferences = (MutablePreferences) this.receiver;
                PairingStore pairingStore = (PairingStore) target;
                DevicePairingSession devicePairingSession = (DevicePairingSession) argument;
                // Writes all five fields of the pairing session under the PairingStore keys in one
                // edit.
                preferences.set(pairingStore.deviceKeyPreference, devicePairingSession.deviceKey);
                preferences.set(pairingStore.deviceIdPreference, devicePairingSession.deviceId);
                preferences.set(pairingStore.deviceNamePreference, devicePairingSession.deviceName);
                preferences.set(pairingStore.establishmentIdPreference, devicePairingSession.establishmentId);
                preferences.set(pairingStore.establishmentNamePreference, devicePairingSession.establishmentName);
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                q0.y_2 targetValue = (q0.y_2) target;
                T_2 argumentValue = (T_2) argument;
                z.z_2 firstBlock = new z.z_2(targetValue, argumentValue, null, 1);
                CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                // Both calls get the same scope, the UNDISPATCHED start and the same target and
                // argument. They differ only in the trailing int given to z.z_2: 1 for the first
                // call, which is made first, and 2 for the second.
                R2.B_2.s(scope, null, coroutineStart, firstBlock, 1);
                return R2.B_2.s(scope, null, coroutineStart, new z.z_2(targetValue, argumentValue, null, 2), 1);
            }
            default: {
                // The key is read before throwOnFailure, so a null holder throws before a failed
                // result is rethrown.
                Preferences.Key valueKey = ((SettingsHolder) argument).key;
                ResultKt.throwOnFailure(result);
                MutablePreferences preferences = (MutablePreferences) this.receiver;
                String value = (String) target;
                // A null value, or one for which O2.j_2.l0 returns true, removes the key instead
                // of storing it; any other string is written as is.
                if (value == null || O2.j_2.l0(value)) {
                    preferences.remove(valueKey);
                } else {
                    preferences.set(valueKey, value);
                }
                return unit;
            }
        }
    }
}
