/*
 * A single suspendable two-argument block whose $id picks one of four jobs: launching two
 * collectors in a scope, rendering a printer test page to bytes, writing a value and an optional
 * companion into preferences, and remapping section names in stored printer profiles. invoke calls
 * create, which builds a fresh job with the same id and captured values and stores the receiver in
 * value, then runs invokeSuspend on that job immediately with Unit. Each branch rethrows a failed
 * result before reading value. Only id 1 returns data, the byte array; the others return Unit.
 */
package app.coroutines;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.cache.StateCache;
import app.print.ReceiptBuilder;
import app.print.TextEncoding;
import app.print.WriteCallback;
import app.sync.retry.SectionNames;
import app.ui.StateHost;
import base.ResultChecks;
import kotlin.Unit;
import collections.CollectionChecks;
import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import coroutinesimpl.SuspendBlock;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import functions.Func2;
import keys.KeyPairHolder;
import lambdas.IntHolder;
import launch.CoroutineLaunchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import ranges.Progression;
import ranges.ProgressionIterator;
import ranges.StepRange;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.PrinterSettings;
import text.StringUtils;

public final class PrinterLabelJob extends SuspendBlock implements Func2 {
    /**
     * Receiver handed to create: a CoroutineScope, a PrinterProfile or a MutablePreferences
     * depending on $id; invokeSuspend reads it back by casting.
     */
    public Object value;
    /**
     * Ids 0 to 2 select their own branch in invokeSuspend, create and invoke; any other value runs
     * the profile-remapping branch, and create rebuilds it with id 3.
     */
    public final int $id;
    public final Object first;
    public final Object second;
    public final Object third;

    public PrinterLabelJob(Object first, Object second, Object third, Continuation continuation, int id) {
        super(2, continuation);
        this.$id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int id = this.$id;
        Object thirdArg = this.third;
        Unit unit = Unit.INSTANCE;
        int changedCount = 0;
        Object firstArg = this.first;
        Object secondArg = this.second;
        switch (id) {
            case 0:
                ResultChecks.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.value;
                StateHost host = (StateHost) firstArg;
                CollectJob collectJob = new CollectJob(host, (InputState) secondArg, null, 0);
                // Both launches share the UNDISPATCHED start mode, and the collect job is launched
                // before the observe job.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                CoroutineLaunchers.launchDefault(scope, null, start, collectJob, 1);
                CoroutineLaunchers.launchDefault(scope, null, start, new ObserveJob(host, (StateCache) thirdArg, null, 0), 1);
                return unit;
            case 1:
                ResultChecks.throwOnFailure(result);
                PrinterProfile profile = (PrinterProfile) this.value;
                // The label is the profile name and endpoint joined by a middle dot, and it is
                // printed on the test page.
                String printerLabel = ReceiptMappingKt.join(profile.name, " \u00b7 ", profile.endpoint());
                byte[] bytes;
                if (profile.printAsImage) {
                    DateTimeFormatter formatter = ReceiptBuilder.dateFormatter;
                    String title = (String) firstArg;
                    String subtitle = (String) secondArg;
                    int paperChars = profile.paperChars;
                    // Raster width follows paper width: 48 or more characters gives 576 dots and
                    // fewer gives 384, so a 32-character profile prints at 384.
                    int widthDots = paperChars >= 48 ? 576 : 384;
                    bytes = ReceiptBuilder.toRasterBytes(ReceiptBuilder.buildTestPage(title, subtitle, printerLabel, paperChars, null, true), paperChars, widthDots, false, false);
                } else {
                    DateTimeFormatter formatter = ReceiptBuilder.dateFormatter;
                    String title = (String) firstArg;
                    String subtitle = (String) secondArg;
                    int paperChars = profile.paperChars;
                    // Text mode passes the profile's encoding configuration both to the page
                    // builder and to the byte conversion.
                    TextEncoding encodingConfig = profile.encodingConfig();
                    bytes = ReceiptBuilder.toTextPrintBytes(ReceiptBuilder.buildTestPage(title, subtitle, printerLabel, paperChars, encodingConfig, false), paperChars, encodingConfig, false);
                }
                return bytes;
            case 2:
                ResultChecks.throwOnFailure(result);
                MutablePreferences settingsStore = (MutablePreferences) this.value;
                KeyPairHolder keyPair = (KeyPairHolder) firstArg;
                Preferences.Key valueKey = keyPair.valueKey;
                Preferences.Key optionalKey = keyPair.optionalKey;
                settingsStore.set(valueKey, (String) secondArg);
                String optionalValue = (String) thirdArg;
                // A null or blank optional value removes its key instead of storing it, so the
                // companion entry exists only when it has content.
                if (optionalValue != null && !StringUtils.isBlank(optionalValue)) {
                    settingsStore.set(optionalKey, optionalValue);
                } else {
                    settingsStore.remove(optionalKey);
                }
                return unit;
            default:
                // The counter receives the number of profiles that were rewritten.
                IntHolder counter = (IntHolder) secondArg;
                ResultChecks.throwOnFailure(result);
                MutablePreferences profileStore = (MutablePreferences) this.value;
                PrinterSettings printerSettings = (PrinterSettings) firstArg;
                Preferences.Key profilesKey = printerSettings.printerProfiles;
                String storedProfiles = (String) profileStore.get(profilesKey);
                // When nothing is stored under the profiles key, the branch writes nothing and
                // leaves the counter untouched.
                if (storedProfiles != null) {
                    List printerProfiles = PrinterSettings.parseProfiles(storedProfiles);
                    Map map = (Map) thirdArg;
                    ArrayList updatedProfiles = new ArrayList(CollectionUtils.sizeOrDefault(printerProfiles, 10));
                    Iterator it = printerProfiles.iterator();
                    while (it.hasNext()) {
                        PrinterProfile current = (PrinterProfile) it.next();
                        List remapped = SectionNames.remap(current.sectionNames, map);
                        // A copy is made only when remapping changes the list, so unchanged
                        // profiles keep their identity; the counting below relies on this by
                        // comparing references.
                        if (!remapped.equals(current.sectionNames)) {
                            current = PrinterProfile.copy(current, null, null, 0, remapped, false, false, false, 0, null,
                                    null, false, false, false, false, false, false, 524255);
                        }
                        updatedProfiles.add(current);
                    }
                    // count the profiles that were replaced by a remapped copy
                    Progression indices = new StepRange(0, updatedProfiles.size() - 1, 1);
                    if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                        Iterator indexIterator = indices.iterator();
                        while (true) {
                            ProgressionIterator progressionIterator = (ProgressionIterator) indexIterator;
                            if (!progressionIterator.hasMore) {
                                break;
                            }
                            int index = progressionIterator.nextInt();
                            // Reference inequality marks a replaced profile, and the negative
                            // check catches int overflow of the count; with three profiles of
                            // which one was remapped, changedCount ends at 1.
                            if (updatedProfiles.get(index) != printerProfiles.get(index) && ++changedCount < 0) {
                                CollectionChecks.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // The count is published even when it is zero, while the stored profiles are
                    // rewritten only if at least one changed.
                    counter.value = changedCount;
                    if (changedCount > 0) {
                        profileStore.set(profilesKey, PrinterSettings.serializeProfiles(printerSettings, updatedProfiles));
                    }
                }
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$id) {
            case 0:
                PrinterLabelJob printerLabelJob = new PrinterLabelJob((StateHost) this.first, (InputState) this.second, (StateCache) this.third, continuation, 0);
                // Every new job takes the receiver as value, so invokeSuspend works on the object
                // passed to invoke rather than on anything held by this instance.
                printerLabelJob.value = obj;
                return printerLabelJob;
            case 1:
                PrinterLabelJob printerLabelJob2 = new PrinterLabelJob((String) this.first, (String) this.second, (WriteCallback) this.third, continuation, 1);
                printerLabelJob2.value = obj;
                return printerLabelJob2;
            case 2:
                PrinterLabelJob printerLabelJob3 = new PrinterLabelJob((KeyPairHolder) this.first, (String) this.second, (String) this.third, continuation, 2);
                printerLabelJob3.value = obj;
                return printerLabelJob3;
            default:
                PrinterLabelJob printerLabelJob4 = new PrinterLabelJob((PrinterSettings) this.first, (IntHolder) this.second, (Map) this.third, continuation, 3);
                printerLabelJob4.value = obj;
                return printerLabelJob4;
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.$id) {
            case 0: {
                // create and invokeSuspend run straight away here; the branch's own result is
                // discarded and Unit is returned.
                PrinterLabelJob job = (PrinterLabelJob) create((CoroutineScope) obj, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            case 1:
                // Unlike the other ids, the rendered byte array from invokeSuspend is passed back
                // to the caller.
                return ((PrinterLabelJob) create((PrinterProfile) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2: {
                PrinterLabelJob job = (PrinterLabelJob) create((MutablePreferences) obj, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                PrinterLabelJob job = (PrinterLabelJob) create((MutablePreferences) obj, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
