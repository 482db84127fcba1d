/*
 * Implements one suspend lambda class whose `state` field picks one of seven bodies. It can launch
 * two undispatched drag coroutines, turn slip text into printer bytes, migrate or upsert printer
 * profiles, store the display mode, forward a menu board message, or store paired-device fields in
 * preferences. `invoke` calls `create` to build a fresh instance that carries the same `source`,
 * `target` and `state`, then runs `invokeSuspend` on that instance. For states 0 and 1 `invoke`
 * passes back the body's result. For the other states it discards that result and returns Unit.
 * None of the bodies suspend.
 */
package app.coroutines;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import coroutinescope.CoroutineLaunchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.display.DisplayMode;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlincollections.CollectionUtils;
import kotlincollections.CollectionsKt;
import kotlincollections.ListUtils;
import app.cashier.ui2.MenuBoardScreenKt;
import app.session.AppPreferences;
import app.pairing.DevicePairingSession;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import printing.ReceiptFormatter;
import app.print.ReceiptPrinter;
import app.print.TextEncoding;
import ru.bravevio.cashier.features.settings.MenuBoardViewModel;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.PrinterSettings;

public final class SettingsUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in `invoke`, `create` and `invokeSuspend`, which must agree on how `source`
     * and `target` are cast for each value.
     */
    public final int state;
    /**
     * Holds the argument passed to `invoke` for the new instance. In state 5 it instead holds the
     * message state given at construction.
     */
    public Object receiver;
    public final Object source;
    public final Object target;

    /**
     * State 5 constructor. The message state goes into `receiver` rather than `source`, and
     * `create` passes it on.
     */
    public SettingsUpdateLambda(MutableState messageState, Function1 onMessage, MenuBoardViewModel model,
            Continuation continuation) {
        super(2, continuation);
        this.state = 5;
        this.receiver = messageState;
        this.source = onMessage;
        this.target = model;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call works on a new instance from `create`, so this object's `receiver` is never
        // overwritten by an invocation.
        switch (this.state) {
            case 0:
                // Returns the body's result, which is the second launched job for state 0 and the
                // encoded bytes for state 1.
                return ((SettingsUpdateLambda) create((CoroutineScope) value, (Continuation) continuation))
                        .invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SettingsUpdateLambda) create((PrinterProfile) value, (Continuation) continuation))
                        .invokeSuspend(Unit.INSTANCE);
            case 2:
                {
                    // For states 2, 3, 4, 5 and the default, the body's result is dropped and Unit
                    // is returned.
                    SettingsUpdateLambda lambda = (SettingsUpdateLambda) create((MutablePreferences) value,
                            (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    SettingsUpdateLambda lambda = (SettingsUpdateLambda) create((MutablePreferences) value,
                            (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    SettingsUpdateLambda lambda = (SettingsUpdateLambda) create((MutablePreferences) value,
                            (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    SettingsUpdateLambda lambda = (SettingsUpdateLambda) create((CoroutineScope) value,
                            (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    SettingsUpdateLambda lambda = (SettingsUpdateLambda) create((MutablePreferences) value,
                            (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a copy that shares `source` and `target`, binds the new continuation and stores
        // `value` as the receiver.
        switch (this.state) {
            case 0:
                {
                    SettingsUpdateLambda lambda = new SettingsUpdateLambda((PointerInputScope) source,
                            (TextDragObserver) target, continuation, 0);
                    lambda.receiver = value;
                    return lambda;
                }
            case 1:
                {
                    SettingsUpdateLambda lambda = new SettingsUpdateLambda((String) source,
                            (ReceiptPrinter) target, continuation, 1);
                    lambda.receiver = value;
                    return lambda;
                }
            case 2:
                {
                    SettingsUpdateLambda lambda = new SettingsUpdateLambda((PrinterSettings) source,
                            (IntRef) target, continuation, 2);
                    lambda.receiver = value;
                    return lambda;
                }
            case 3:
                {
                    SettingsUpdateLambda lambda = new SettingsUpdateLambda((PrinterSettings) source,
                            (DisplayMode) target, continuation, 3);
                    lambda.receiver = value;
                    return lambda;
                }
            case 4:
                {
                    SettingsUpdateLambda lambda = new SettingsUpdateLambda((PrinterSettings) source,
                            (PrinterProfile) target, continuation, 4);
                    lambda.receiver = value;
                    return lambda;
                }
            case 5:
                // State 5 ignores `value` and reuses its own receiver, so the coroutine scope
                // passed to `invoke` is discarded.
                return new SettingsUpdateLambda((MutableState) this.receiver, (Function1) source,
                        (MenuBoardViewModel) target, continuation);
            default:
                {
                    SettingsUpdateLambda lambda = new SettingsUpdateLambda((AppPreferences) source,
                            (DevicePairingSession) target, continuation, 6);
                    lambda.receiver = value;
                    return lambda;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int state = this.state;
        int counter = 0;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object source = this.source;
        switch (state) {
            case 0:
                {
                    // Each body first rethrows any failure carried in `result` before doing work.
                    ResultKt.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    PointerInputScope pointerScope;
                    TextDragObserver dragHandler;
                    // Launches two helper coroutines from the same pointer scope and drag
                    // observer, distinguished by the last argument 1 and 2. `UNDISPATCHED` starts
                    // each one in the caller right away. Only the second job is returned.
                    ApiHolder firstHolder = new ApiHolder(pointerScope = (PointerInputScope) source,
                            dragHandler = (TextDragObserver) target, null, 1);
                    CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                    CoroutineLaunchers.launch(coroutineScope, null, coroutineStart, firstHolder, 1);
                    return CoroutineLaunchers.launch(coroutineScope, null, coroutineStart,
                            new ApiHolder(pointerScope, dragHandler, null, 2), 1);
                }
            case 1:
                {
                    String slip = (String) source;
                    ResultKt.throwOnFailure(result);
                    PrinterProfile printerProfile = (PrinterProfile) this.receiver;
                    boolean rasterMode = printerProfile.rasterMode;
                    int charsPerLine = printerProfile.charsPerLine;
                    byte[] bytes;
                    // Raster profiles render the slip as image rows, and other profiles encode it
                    // as text using the profile's text encoding.
                    if (rasterMode) {
                        DateTimeFormatter dateTimeFormatter = ReceiptFormatter.dateTimeFormatter;
                        // Chooses the raster width from the line width. For example, 48 characters
                        // or more gives 576 dots, while 42 or 32 characters gives 384.
                        int dotsPerLine = charsPerLine >= 48 ? 576 : 384;
                        Intrinsics.checkNotNullParameter(slip, "slip");
                        bytes = ReceiptFormatter.toRasterBytes(ReceiptFormatter.splitLines(slip), charsPerLine,
                                dotsPerLine, false, false);
                    } else {
                        DateTimeFormatter dateTimeFormatter = ReceiptFormatter.dateTimeFormatter;
                        TextEncoding textLayout = printerProfile.textLayout();
                        Intrinsics.checkNotNullParameter(slip, "slip");
                        bytes = ReceiptFormatter.toTextPrintBytes(ReceiptFormatter.splitLines(slip), charsPerLine,
                                textLayout, false);
                    }
                    return bytes;
                }
            case 2:
                {
                    IntRef rasterCount = (IntRef) target;
                    ResultKt.throwOnFailure(result);
                    MutablePreferences settingsStore = (MutablePreferences) this.receiver;
                    PrinterSettings printerSettings = (PrinterSettings) source;
                    Preferences.Key profilesKey = printerSettings.profilesKey;
                    Preferences.Key migrationDoneKey = printerSettings.migrationDoneKey;
                    // Migration runs once per store. When the done flag is already TRUE, nothing
                    // is changed.
                    Object migrated = settingsStore.get(migrationDoneKey);
                    Boolean done = Boolean.TRUE;
                    if (!Intrinsics.areEqual(migrated, done)) {
                        // Sets the done flag and the legacy mode flag before touching the
                        // profiles, so both flags are written even if no profiles are stored.
                        settingsStore.set(migrationDoneKey, done);
                        settingsStore.set(printerSettings.legacyModeKey, Boolean.FALSE);
                        String str = (String) settingsStore.get(profilesKey);
                        if (str != null) {
                            List profiles = PrinterSettings.parseProfiles(str);
                            if (profiles != null && !profiles.isEmpty()) {
                                Iterator iterator = profiles.iterator();
                                while (iterator.hasNext()) {
                                    // Counts raster profiles and throws through
                                    // `throwCountOverflow` if the count wraps past
                                    // Integer.MAX_VALUE to a negative value.
                                    if (((PrinterProfile) iterator.next()).rasterMode && ++counter < 0) {
                                        CollectionsKt.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            // Publishes the count to the caller through the shared IntRef even
                            // when it is zero. A null or empty parse leaves it at 0.
                            rasterCount.element = counter;
                            // Profiles are rewritten only when at least one raster profile was
                            // counted. Every profile passes through `PrinterProfile.copy` with the
                            // fixed arguments shown, and the serialized list replaces the stored
                            // one.
                            if (counter != 0) {
                                ArrayList copies = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(profiles, 10));
                                Iterator iterator = profiles.iterator();
                                while (iterator.hasNext()) {
                                    copies.add(PrinterProfile.copy((PrinterProfile) iterator.next(), null, null, 0, null,
                                            false, false, false, 0, null, null, false, false, false, false, false,
                                            false, 507903));
                                }
                                settingsStore.set(profilesKey, PrinterSettings.serializeProfiles(printerSettings, copies));
                            }
                        }
                    }
                    return unit;
                }
            case 3:
                ResultKt.throwOnFailure(result);
                ((MutablePreferences) this.receiver).set(((PrinterSettings) source).displayModeKey, ((DisplayMode) target).code);
                return unit;
            case 4:
                {
                    ResultKt.throwOnFailure(result);
                    MutablePreferences settingsStore = (MutablePreferences) this.receiver;
                    PrinterSettings printerSettings = (PrinterSettings) source;
                    // Upserts the given profile by id. Stored profiles are read and any profile
                    // with the same id is replaced in place. For example, stored ids [a, b] with b
                    // saved become [a, b'], and with c saved become [a, b, c].
                    List profiles = PrinterSettings.readProfiles(printerSettings, settingsStore);
                    PrinterProfile printerProfile = (PrinterProfile) target;
                    String id = printerProfile.id;
                    ArrayList updated = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(profiles, 10));
                    for (PrinterProfile existing : (List<PrinterProfile>) profiles) {
                        if (Intrinsics.areEqual(existing.id, id)) {
                            existing = printerProfile;
                        }
                        updated.add(existing);
                    }
                    Preferences.Key profilesKey = printerSettings.profilesKey;
                    if (!updated.isEmpty()) {
                        int size = updated.size();
                        Object candidate;
                        // Append the profile when no stored profile has its id, otherwise store the replaced list.
                        do {
                            if (counter >= size) {
                                ArrayList appended = ListUtils.plusElement(profiles, printerProfile);
                                settingsStore.set(profilesKey, PrinterSettings.serializeProfiles(printerSettings, appended));
                                return unit;
                            }
                            candidate = updated.get(counter);
                            counter++;
                        } while (!Intrinsics.areEqual(((PrinterProfile) candidate).id, id));
                        settingsStore.set(profilesKey, PrinterSettings.serializeProfiles(printerSettings, updated));
                        return unit;
                    }
                    // With no stored profiles, the new profile is saved as a single-element list.
                    updated = ListUtils.plusElement(profiles, printerProfile);
                    settingsStore.set(profilesKey, PrinterSettings.serializeProfiles(printerSettings, updated));
                    return unit;
                }
            case 5:
                {
                    ResultKt.throwOnFailure(result);
                    State messageState = (MutableState) this.receiver;
                    float qrCodeSize = MenuBoardScreenKt.QrCodeSize;
                    // A null message does nothing. Otherwise the message goes to the callback
                    // first, and then the model is asked to clear it.
                    String value = (String) messageState.getValue();
                    if (value != null) {
                        Function1 onMessage = (Function1) source;
                        MenuBoardViewModel model = (MenuBoardViewModel) target;
                        onMessage.invoke(value);
                        model.clearMessage();
                    }
                    return unit;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    // Copies the paired session's device key, id and name plus its establishment
                    // id and name into five preference keys within the same edit.
                    MutablePreferences settingsStore = (MutablePreferences) this.receiver;
                    AppPreferences appStateHolder = (AppPreferences) source;
                    Preferences.Key deviceIdKey = appStateHolder.deviceKeyPreference;
                    DevicePairingSession pairedDevice = (DevicePairingSession) target;
                    settingsStore.set(deviceIdKey, pairedDevice.deviceKey);
                    settingsStore.set(appStateHolder.deviceIdPreference, pairedDevice.deviceId);
                    settingsStore.set(appStateHolder.deviceNamePreference, pairedDevice.deviceName);
                    settingsStore.set(appStateHolder.establishmentIdPreference, pairedDevice.establishmentId);
                    settingsStore.set(appStateHolder.establishmentNamePreference, pairedDevice.establishmentName);
                    return unit;
                }
        }
    }

    /**
     * General constructor used by `create`. The receiver is left null until `create` assigns it.
     */
    public SettingsUpdateLambda(Object source, Object target, Continuation continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.source = source;
        this.target = target;
    }
}
