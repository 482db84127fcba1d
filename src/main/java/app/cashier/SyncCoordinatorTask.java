/*
 * Bundles nineteen small coroutine bodies into one SuspendLambda class, and caseId picks which one
 * runs. The coroutine machinery calls invoke with a receiver and a Continuation; invoke calls
 * create to build a fresh instance that holds the receiver in param and the captured object in
 * captured, then runs invokeSuspend on that new instance. The bodies cover starting and tearing
 * down realtime sync when the device key changes, merging an incoming server order into per-table
 * cart state, building a printer code-page test page, writing clock, fiscal-profile and app-state
 * entries into preferences, and small view-model and UI-state updates. No body passes its
 * continuation on to another suspend call, so each one runs to completion in a single
 * invokeSuspend pass.
 */
package app.cashier;

import app.cart.CartUiState;
import app.cart.OrderStoreCoroutine;
import app.coroutines.CoroutineLambda;
import app.coroutines.LogFormatter;
import app.coroutines.SuspendTask;
import androidx.compose.runtime.MutableState;
import app.fiscal.FiscalDeviceSettings;
import app.fiscal.FiscalTaskHandler;
import app.fiscal.receipt.ReceiptTasksUiState;
import app.fiscal.receipt.RefundUiState;
import app.menu.MenuStore;
import app.menu.MenuUiState;
import app.orders.ui.OrdersUiState;
import app.print.CharsetResolver;
import app.print.KitchenReceiptService;
import app.print.KitchenTicketPrinter;
import app.print.KitchenTicketSender;
import kotlin.jvm.functions.Function0;
import app.print.PrinterEncoder;
import app.print.ReceiptBuilder;
import app.realtime.ToneAlertPlayer;
import app.shift.ShiftUiState;
import app.sync.HybridLogicalClock;
import app.sync.InboundEventHandler;
import app.sync.OutboxSync;
import app.sync.PollingLoop;
import app.sync.RealtimeSync;
import app.sync.StepRunner;
import app.sync.SyncTargetFilter;
import app.tables.TablesUiState;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.cashier.ui3.CashierDialogs;

import async.BlockingRunner;
import kotlinx.coroutines.Job;
import async.CoroutineLaunchers;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import async.JobKey;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import collections.EmptyMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import functions.SuspendFunction;

import kotlinx.coroutines.sync.Mutex;

import logging.AppLogger;
import logging.LogCategory;

import app.cashier.ui4.CashierScreensKt;

import kotlin.Pair;
import androidx.datastore.preferences.core.MutablePreferences;

import queue.PriorityItem;
import queue.QueueItem;

import results.ResultChecks;
import kotlin.Unit;

import state.AppStateHolder;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import text.StringUtils;

import okhttp3.WebSocket;

import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile;
import ru.bravevio.cashier.core.fiscal.FiscalSettingsCompanion;
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto;
import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.realtime.KassaSocket;
import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel;
import ru.bravevio.cashier.features.login.LoginViewModel;
import ru.bravevio.cashier.features.payment.PaymentViewModel;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.store.DeviceConfigStore;
import ru.bravevio.cashier.features.table.OrderStore;
import ru.bravevio.cashier.features.table.TableDetailViewModel;
import ru.bravevio.cashier.navigation.FiscalReceiptTasksViewModel;
import ru.bravevio.cashier.navigation.FiscalRefundViewModel;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public final class SyncCoordinatorTask extends SuspendLambda implements SuspendFunction<Object, Object, Object> {
    /**
     * Chooses the branch in invoke, create and invokeSuspend. create passes the same id on, except
     * that the default branch passes 18 explicitly. Ids 0 to 17 have their own branches, and any
     * other id falls to the default branch, which writes a fiscal device profile.
     */
    public final int caseId;
    /**
     * Holds the per-call argument, such as a CoroutineScope, MutablePreferences, List or String,
     * that create stores here. For the branches built by the four-argument constructor it instead
     * holds a second captured value, such as a view model or RealtimeSync, which create copies
     * forward unchanged.
     */
    public Object param;
    /**
     * Holds the object the body closes over. Each branch casts it to its own type, so an instance
     * built with a mismatched caseId and captured type fails with ClassCastException when it runs.
     */
    public final Object captured;

    /**
     * Used by the branches that need two closed-over values, which are ids 1, 5, 8, 9, 11 and 14.
     * Arity 2 passed to super matches the two-parameter invoke below.
     */
    public SyncCoordinatorTask(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.param = obj;
        this.captured = obj2;
        this.caseId = i;
    }

    /**
     * Only ids 0, 2, 10 and 16 return invokeSuspend's own result. Those results are a Boolean, a
     * byte array, the thunk's value and a Boolean. Every other id runs the body for its side
     * effects and returns Unit.INSTANCE, discarding whatever invokeSuspend produced.
     */
    @Override // functions.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                // Returns true or false according to whether the newly launched job was installed
                // into the shared reference.
                return ((SyncCoordinatorTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                SyncCoordinatorTask syncCoordinatorTask = (SyncCoordinatorTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                syncCoordinatorTask.invokeSuspend(unit);
                return unit;
            case 2:
                // Returns the assembled code-page test bytes to the caller, which decides whether
                // and how to send them.
                return ((SyncCoordinatorTask) create((PrinterProfile) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                SyncCoordinatorTask syncCoordinatorTask2 = (SyncCoordinatorTask) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                syncCoordinatorTask2.invokeSuspend(unit2);
                return unit2;
            case 4:
                SyncCoordinatorTask syncCoordinatorTask3 = (SyncCoordinatorTask) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                syncCoordinatorTask3.invokeSuspend(unit3);
                return unit3;
            case 5:
                SyncCoordinatorTask syncCoordinatorTask4 = (SyncCoordinatorTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                syncCoordinatorTask4.invokeSuspend(unit4);
                return unit4;
            case 6:
                SyncCoordinatorTask syncCoordinatorTask5 = (SyncCoordinatorTask) create((String) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                syncCoordinatorTask5.invokeSuspend(unit5);
                return unit5;
            case 7:
                SyncCoordinatorTask syncCoordinatorTask6 = (SyncCoordinatorTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                syncCoordinatorTask6.invokeSuspend(unit6);
                return unit6;
            case 8:
                SyncCoordinatorTask syncCoordinatorTask7 = (SyncCoordinatorTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                syncCoordinatorTask7.invokeSuspend(unit7);
                return unit7;
            case 9:
                SyncCoordinatorTask syncCoordinatorTask8 = (SyncCoordinatorTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                syncCoordinatorTask8.invokeSuspend(unit8);
                return unit8;
            case 10:
                // Returns whatever the captured Function0 produced, after running it under
                // BlockingRunner bookkeeping.
                return ((SyncCoordinatorTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                SyncCoordinatorTask syncCoordinatorTask9 = (SyncCoordinatorTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                syncCoordinatorTask9.invokeSuspend(unit9);
                return unit9;
            case 12:
                SyncCoordinatorTask syncCoordinatorTask10 = (SyncCoordinatorTask) create((List) obj, (Continuation) obj2);
                Unit unit10 = Unit.INSTANCE;
                syncCoordinatorTask10.invokeSuspend(unit10);
                return unit10;
            case 13:
                SyncCoordinatorTask syncCoordinatorTask11 = (SyncCoordinatorTask) create((List) obj, (Continuation) obj2);
                Unit unit11 = Unit.INSTANCE;
                syncCoordinatorTask11.invokeSuspend(unit11);
                return unit11;
            case 14:
                SyncCoordinatorTask syncCoordinatorTask12 = (SyncCoordinatorTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit12 = Unit.INSTANCE;
                syncCoordinatorTask12.invokeSuspend(unit12);
                return unit12;
            case 15:
                SyncCoordinatorTask syncCoordinatorTask13 = (SyncCoordinatorTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit13 = Unit.INSTANCE;
                syncCoordinatorTask13.invokeSuspend(unit13);
                return unit13;
            case 16:
                // Returns whether the queued item should count as at or below the captured item's
                // priority.
                return ((SyncCoordinatorTask) create((QueueItem) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                SyncCoordinatorTask syncCoordinatorTask14 = (SyncCoordinatorTask) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit14 = Unit.INSTANCE;
                syncCoordinatorTask14.invokeSuspend(unit14);
                return unit14;
            // Reached for id 17's sibling id 18 and any unlisted id. It treats the receiver as
            // MutablePreferences.
            default:
                SyncCoordinatorTask syncCoordinatorTask15 = (SyncCoordinatorTask) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit15 = Unit.INSTANCE;
                syncCoordinatorTask15.invokeSuspend(unit15);
                return unit15;
        }
    }

    /**
     * Builds a new instance for each invocation, so state stored in param is never shared between
     * runs of the same lambda object.
     */
    @Override // suspending.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseId) {
            case 0:
                // The three-argument constructor leaves param null, so the receiver obj is
                // assigned afterwards. The same pattern applies to every single-capture branch.
                SyncCoordinatorTask syncCoordinatorTask = new SyncCoordinatorTask((OpenShiftContinuation) this.captured, continuation, 0);
                syncCoordinatorTask.param = obj;
                return syncCoordinatorTask;
            case 1:
                // Two-capture branches copy this.param and this.captured into the new instance and
                // ignore obj, so the receiver passed to invoke never reaches the body. The same
                // holds for ids 5, 8, 9, 11 and 14.
                return new SyncCoordinatorTask((Callable) this.param, (CancellableContinuation) this.captured, continuation, 1);
            case 2:
                SyncCoordinatorTask syncCoordinatorTask2 = new SyncCoordinatorTask((List) this.captured, continuation, 2);
                syncCoordinatorTask2.param = obj;
                return syncCoordinatorTask2;
            case 3:
                SyncCoordinatorTask syncCoordinatorTask3 = new SyncCoordinatorTask((String) this.captured, continuation, 3);
                syncCoordinatorTask3.param = obj;
                return syncCoordinatorTask3;
            case 4:
                SyncCoordinatorTask syncCoordinatorTask4 = new SyncCoordinatorTask((HybridLogicalClock) this.captured, continuation, 4);
                syncCoordinatorTask4.param = obj;
                return syncCoordinatorTask4;
            case 5:
                // Both the RealtimeSync and the incoming order travel into the new instance; the
                // receiver scope is not used by the body.
                return new SyncCoordinatorTask((RealtimeSync) this.param, (OrderDto) this.captured, continuation, 5);
            case 6:
                SyncCoordinatorTask syncCoordinatorTask5 = new SyncCoordinatorTask((RealtimeSync) this.captured, continuation, 6);
                syncCoordinatorTask5.param = obj;
                return syncCoordinatorTask5;
            case 7:
                SyncCoordinatorTask syncCoordinatorTask6 = new SyncCoordinatorTask((LoginViewModel) this.captured, continuation, 7);
                syncCoordinatorTask6.param = obj;
                return syncCoordinatorTask6;
            case 8:
                return new SyncCoordinatorTask((PaymentViewModel) this.param, (String) this.captured, continuation, 8);
            case 9:
                // The target amount and the text state are both fixed at construction, so each run
                // compares the same pair afresh.
                return new SyncCoordinatorTask((BigDecimal) this.param, (MutableState) this.captured, continuation, 9);
            case 10:
                SyncCoordinatorTask syncCoordinatorTask7 = new SyncCoordinatorTask((Function0) this.captured, continuation, 10);
                syncCoordinatorTask7.param = obj;
                return syncCoordinatorTask7;
            case 11:
                return new SyncCoordinatorTask((TableDetailViewModel) this.param, (String) this.captured, continuation, 11);
            case 12:
                SyncCoordinatorTask syncCoordinatorTask8 = new SyncCoordinatorTask((FiscalReceiptTasksViewModel) this.captured, continuation, 12);
                syncCoordinatorTask8.param = obj;
                return syncCoordinatorTask8;
            case 13:
                SyncCoordinatorTask syncCoordinatorTask9 = new SyncCoordinatorTask((FiscalRefundViewModel) this.captured, continuation, 13);
                syncCoordinatorTask9.param = obj;
                return syncCoordinatorTask9;
            case 14:
                return new SyncCoordinatorTask((DisplayModeViewModel) this.param, (MutableState) this.captured, continuation, 14);
            case 15:
                SyncCoordinatorTask syncCoordinatorTask10 = new SyncCoordinatorTask((LifecycleCoroutineScopeImpl) this.captured, continuation, 15);
                syncCoordinatorTask10.param = obj;
                return syncCoordinatorTask10;
            case 16:
                SyncCoordinatorTask syncCoordinatorTask11 = new SyncCoordinatorTask((QueueItem) this.captured, continuation, 16);
                syncCoordinatorTask11.param = obj;
                return syncCoordinatorTask11;
            case 17:
                SyncCoordinatorTask syncCoordinatorTask12 = new SyncCoordinatorTask((AppStateHolder) this.captured, continuation, 17);
                syncCoordinatorTask12.param = obj;
                return syncCoordinatorTask12;
            default:
                // Passes 18 rather than this.caseId; the default branch of invokeSuspend handles
                // it either way.
                SyncCoordinatorTask syncCoordinatorTask13 = new SyncCoordinatorTask((FiscalDeviceProfile) this.captured, continuation, 18);
                syncCoordinatorTask13.param = obj;
                return syncCoordinatorTask13;
        }
    }

    /**
     * Each branch first rethrows a failed resume result, then reads param and captured through
     * casts and returns directly, with no suspension point or saved label.
     */
    @Override // suspending.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Any throwable from a branch, including ClassCastException from a mismatched cast, is
        // rethrown unchanged by sneakyThrow below.
        try {
            CartUiState next;
            int changed;
            CartUiState cartUiState;
            int i = this.caseId;
            // Shared result flag: branch 13 uses it as "selected id still present", and branch 16
            // returns it.
            boolean z = false;
            switch (i) {
                case 0:
                    // obj is the resume value. The body starts with Unit, so this throws only when
                    // the coroutine is resumed with a failure result.
                    ResultChecks.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.param;
                    OpenShiftContinuation openShiftContinuation = (OpenShiftContinuation) this.captured;
                    // Takes any previously stored job out of the shared reference and leaves null
                    // there, so the new task can receive the old job and decide what to do with
                    // it.
                    Job coroutineJob = (Job) openShiftContinuation.jobRef.getAndSet(null);
                    AtomicReference atomicReference = openShiftContinuation.jobRef;
                    // Launches the SuspendTask in the receiver scope. It is handed the previous
                    // job and the continuation object that owns jobRef.
                    Job launchedJob = CoroutineLaunchers.launch(coroutineScope, null, null, new SuspendTask(coroutineJob, openShiftContinuation, null, 7), 3);
                    // Spin until the reference is settled: install the new job if the slot is
                    // still null, or give up if another caller has filled it meanwhile.
                    while (true) {
                        // Succeeds only if the slot is still null, so two concurrent runs can't
                        // both install their job; the loser returns false.
                        if (atomicReference.compareAndSet(null, launchedJob)) {
                            return Boolean.valueOf(true);
                        }
                        // If the CAS failed but get then sees null, a competing value was cleared
                        // between the two reads, so the loop tries the CAS again.
                        if (atomicReference.get() != null) {
                            return Boolean.valueOf(false);
                        }
                    }
                case 1:
                    // Runs the Callable and resumes this continuation with its outcome. A thrown
                    // exception becomes a failure result instead of escaping, so the waiter always
                    // receives one resumption from this body.
                    CancellableContinuation resultCompleter = (CancellableContinuation) this.captured;
                    ResultChecks.throwOnFailure(obj);
                    try {
                        resultCompleter.resumeWith(((Callable) this.param).call());
                    } catch (Throwable th) {
                        // createFailure wraps the throwable so that resumeWith delivers it as an
                        // exception to the awaiting coroutine.
                        resultCompleter.resumeWith(ResultChecks.createFailure(th));
                    }
                    return Unit.INSTANCE;
                case 2:
                    ResultChecks.throwOnFailure(obj);
                    PrinterProfile printerProfile = (PrinterProfile) this.param;
                    DateTimeFormatter timeFormatter = ReceiptBuilder.timeFormatter;
                    int paperChars = printerProfile.paperChars;
                    // The captured list holds the code-page numbers the user wants to try; each
                    // element must be a Number, or the cast below fails.
                    Iterable pages = (List) this.captured;
                    Intrinsics.checkNotNullParameter(pages, "pages");
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    PrinterEncoder.Companion.getClass();
                    // The same fixed sample text is encoded twice, once per charset. Each table
                    // entry can then show how the printer renders both byte sequences under that
                    // code page.
                    Charset charset = CharsetResolver.forName("");
                    Charset charset1251 = CharsetResolver.forName("windows-1251");
                    byte[] sampleBytes = "\u0410\u0411\u0412\u0413\u0414\u0415 \u0430\u0431\u0432\u0433\u0434\u0435"
                            .getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(sampleBytes, "getBytes(...)");
                    byte[] sampleBytes1251 = "\u0410\u0411\u0412\u0413\u0414\u0415 \u0430\u0431\u0432\u0433\u0434\u0435"
                            .getBytes(charset1251);
                    Intrinsics.checkNotNullExpressionValue(sampleBytes1251, "getBytes(...)");
                    stream.write(new byte[]{});
                    stream.write(new byte[]{});
                    // Header lines telling the operator to pick the readable row and enter its
                    // number. Each call to writeText is followed by a line feed byte (10).
                    ReceiptBuilder.writeText(stream, "== CODE PAGE TEST ==");
                    stream.write(10);
                    ReceiptBuilder.writeText(stream, "Find readable line below,");
                    stream.write(10);
                    ReceiptBuilder.writeText(stream, "enter its number in app.");
                    stream.write(10);
                    ReceiptBuilder.writeText(stream, "");
                    stream.write(10);
                    ReceiptBuilder.writeText(stream, "");
                    stream.write(10);
                    stream.write(10);
                    // Keeps only numbers in 0 to 255, because the code page is later sent as one
                    // byte. For example, pages [17, 300, -1, 6] leave [17, 6].
                    ArrayList codePages = new ArrayList();
                    for (Object page : pages) {
                        int pageNumber = ((Number) page).intValue();
                        if (pageNumber >= 0 && pageNumber < 256) {
                            codePages.add(page);
                        }
                    }
                    int pageCount = codePages.size();
                    int pageIndex = 0;
                    while (pageIndex < pageCount) {
                        Object codePageItem = codePages.get(pageIndex);
                        pageIndex++;
                        int codePage = ((Number) codePageItem).intValue();
                        // Builds the row label from the page number, so each printed row can be
                        // matched back to the number the operator will type in.
                        String label = LogFormatter.concat("", StringUtils.padStart(2, String.valueOf(codePage)));
                        // The earlier range filter keeps this narrowing cast exact; without it,
                        // 256 would wrap to 0 and select the wrong table.
                        byte codePageByte = (byte) codePage;
                        // ESC t n selects the printer's character code table
                        stream.write(new byte[]{27, 116, codePageByte});
                        ReceiptBuilder.writeText(stream, label + "");
                        stream.write(sampleBytes);
                        stream.write(10);
                        // Selects the same table again before the second sample, so both rows for
                        // one page are printed under that page.
                        stream.write(new byte[]{27, 116, codePageByte});
                        ReceiptBuilder.writeText(stream, label + "");
                        stream.write(sampleBytes1251);
                        stream.write(10);
                    }
                    stream.write(10);
                    stream.write(new byte[]{});
                    // Footer text maps the readable row letter to the setting the operator should
                    // choose.
                    ReceiptBuilder.writeText(stream, "A readable -> set PC866");
                    stream.write(10);
                    ReceiptBuilder.writeText(stream, "B readable -> set Win1251");
                    stream.write(10);
                    stream.write(new byte[]{});
                    stream.write(new byte[]{});
                    // Only builds the bytes; nothing is sent to a printer here, and the stream is
                    // in memory, so no device I/O happens.
                    byte[] testPage = stream.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(testPage, "toByteArray(...)");
                    return testPage;
                case 3:
                    ResultChecks.throwOnFailure(obj);
                    MutablePreferences settingsStore = (MutablePreferences) this.param;
                    HybridLogicalClock.companion().getClass();
                    Preferences.Key key = HybridLogicalClock.nodeKey;
                    // Stores the captured node identifier string under the clock's node key inside
                    // a preferences edit.
                    settingsStore.set(key, (String) this.captured);
                    return Unit.INSTANCE;
                case 4:
                    ResultChecks.throwOnFailure(obj);
                    MutablePreferences settingsStore2 = (MutablePreferences) this.param;
                    HybridLogicalClock.companion().getClass();
                    Preferences.Key key2 = HybridLogicalClock.physicalTimeKey;
                    // Writes the clock's last physical millis and logical counter in the same
                    // edit, so both values are stored together.
                    HybridLogicalClock hybridLogicalClock = (HybridLogicalClock) this.captured;
                    long lastMillis = hybridLogicalClock.lastMillis;
                    settingsStore2.set(key2, new Long(lastMillis));
                    HybridLogicalClock.companion().getClass();
                    Preferences.Key key3 = HybridLogicalClock.counterKey;
                    int lastCounter = hybridLogicalClock.lastCounter;
                    // Boxed as Integer to match the key's value type; a Long here would not match
                    // an int-typed preferences key.
                    settingsStore2.set(key3, new Integer(lastCounter));
                    return Unit.INSTANCE;
                case 5:
                    ResultChecks.throwOnFailure(obj);
                    // Merges one server order into every table cart it affects, using the order
                    // store's per-table state flows and outbox state.
                    OrderStore orderStore = ((RealtimeSync) this.param).orderStore;
                    OrderDto orderDto = (OrderDto) this.captured;
                    OutboxSync outboxSync = orderStore.outbox;
                    Intrinsics.checkNotNullParameter(orderDto, "order");
                    String str = orderDto.tableId;
                    String str2 = orderDto.id;
                    // Picks affected tables: the table the order names, plus any other table whose
                    // cart still holds an order with the same id. For example, order o1 on t2,
                    // while t1 still shows o1, selects both t1 and t2.
                    Set entrySet = orderStore.tableStates.entrySet();
                    Intrinsics.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
                    Iterable iterable = entrySet;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : iterable) {
                        Map.Entry entry = (Map.Entry) obj2;
                        Intrinsics.checkNotNull(entry);
                        Object key4 = entry.getKey();
                        Intrinsics.checkNotNullExpressionValue(key4, "component1(...)");
                        String str3 = (String) key4;
                        Object value = entry.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "component2(...)");
                        MutableStateFlow entryFlow = (MutableStateFlow) value;
                        if (str3.equals(str)) {
                            arrayList.add(obj2);
                        } else {
                            OrderDto orderDto2 = ((CartUiState) ((MutableStateFlow) entryFlow).getValue()).serverOrder;
                            if (Intrinsics.areEqual(orderDto2 != null ? orderDto2.id : null, str2)) {
                                arrayList.add(obj2);
                            }
                        }
                    }
                    // Reduces the matched entries to their table-id keys for the update loop.
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                    int size = arrayList.size();
                    int i3 = 0;
                    while (i3 < size) {
                        Object obj3 = arrayList.get(i3);
                        i3++;
                        arrayList2.add((String) ((Map.Entry) obj3).getKey());
                    }
                    // Snapshots the outbox's pending op ids and its blocked-pair filter once, so
                    // every table in this pass is judged against the same outbox state.
                    MutableStateFlow mutableStateFlow = (MutableStateFlow) outboxSync.pendingOpIds.source;
                    Set set = (Set) mutableStateFlow.getValue();
                    MutableStateFlow mutableStateFlow2 = (MutableStateFlow) outboxSync.blockedPairs.source;
                    SyncTargetFilter syncTargetFilter = (SyncTargetFilter) mutableStateFlow2.getValue();
                    syncTargetFilter.getClass();
                    // True when the outbox's filter matches this order id together with its client
                    // request id.
                    boolean matchesTarget = syncTargetFilter.matchesTarget(str2, orderDto.clientRequestId);
                    int size2 = arrayList2.size();
                    int i4 = 0;
                    while (i4 < size2) {
                        Object obj4 = arrayList2.get(i4);
                        i4++;
                        String str4 = (String) obj4;
                        // Skips a table whose mutex is held. Otherwise it updates the table only
                        // if the table has no pending outbox op and the order is not filtered, or
                        // if the order is finished; a finished order passes even with pending ops.
                        if (!((Mutex) orderStore.tableMutex(str4)).isLocked()
                                && (!set.contains(str4) && !matchesTarget || orderDto.isFinished())) {
                            MutableStateFlow tableFlow = orderStore.tableFlow(str4);
                            MutableStateFlow mutableStateFlow3;
                            Object value2;
                            // Compare-and-set retry loop: recompute the next cart from the latest
                            // value until no other writer has changed the flow in between.
                            do {
                                mutableStateFlow3 = (MutableStateFlow) tableFlow;
                                value2 = mutableStateFlow3.getValue();
                                cartUiState = (CartUiState) value2;
                                Intrinsics.checkNotNullParameter(cartUiState, "<this>");
                                Intrinsics.checkNotNullParameter(str4, "tableId");
                                // Only carts for which isPlainOrder is true are touched; any other
                                // cart produces no change.
                                if (CashierScreensKt.isPlainOrder(cartUiState)) {
                                    OrderDto orderDto3 = cartUiState.serverOrder;
                                    // On the order's own table, an active order is applied when
                                    // the cart holds a different order or none, or when the
                                    // incoming updatedAt is strictly later. An equal or older copy
                                    // of the same order is ignored.
                                    if (!orderDto.isFinished() && Intrinsics.areEqual(str, str4)) {
                                        if (!Intrinsics.areEqual(orderDto3 != null ? orderDto3.id : null, str2) || orderDto.updatedAt.isAfter(orderDto3.updatedAt)) {
                                            next = CashierScreensKt.applyOrderUpdate(cartUiState, orderDto);
                                        } else {
                                            next = null;
                                        }
                                    } else if (Intrinsics.areEqual(orderDto3 != null ? orderDto3.id : null, str2)) {
                                        next = new CartUiState(null, null, false, null, null, null, null, null, null, false, null, false, 262127);
                                    } else {
                                        next = null;
                                    }
                                } else {
                                    next = null;
                                }
                                // Records whether this pass produced a new cart, since cartUiState
                                // is rewritten below either way.
                                changed = next != null ? 1 : 0;
                                if (next != null) {
                                    cartUiState = next;
                                }
                            } while (!mutableStateFlow3.compareAndSet(value2, cartUiState));
                            if (changed != 0) {
                                // Follow-up work runs only for tables whose cart actually changed,
                                // after the CAS has committed.
                                orderStore.clearTable(str4);
                                // Drops the table's order-id mapping only if the cart no longer
                                // holds a server order after the update.
                                if (((CartUiState) ((MutableStateFlow) orderStore.tableFlow(str4)).getValue()).serverOrder == null) {
                                    orderStore.tableOrderIds.remove(str4);
                                }
                                if (orderDto.isFinished()) {
                                    ConcurrentHashMap concurrentHashMap = orderStore.tombstones;
                                    Long valueOf = Long.valueOf(System.nanoTime());
                                    // A finished order leaves a tombstone keyed by table, holding
                                    // the order and a monotonic nanoTime stamp.
                                    concurrentHashMap.put(str4, new Pair(orderDto, valueOf));
                                }
                                orderStore.refreshTable(str4);
                            }
                        }
                    }
                    if (orderDto.isFinished()) {
                        // Releases the finished order's id from the cleaner once, after all tables
                        // are handled, even when no table changed.
                        orderStore.orderCleaner.release(str2);
                    }
                    return Unit.INSTANCE;
                case 6:
                    ResultChecks.throwOnFailure(obj);
                    String deviceKey = (String) this.param;
                    // A non-null, non-blank key starts or restarts sync; null or blank tears
                    // everything down.
                    if (deviceKey != null && !StringUtils.isBlank(deviceKey)) {
                        ReentrantLock reentrantLock2 = AppLogger.lock;
                        LogCategory category = LogCategory.SOCKET;
                        AppLogger.log("SyncCoordinator: deviceKey present → connect", category);
                        KassaSocket kassaSocket = ((RealtimeSync) this.captured).socket;
                        kassaSocket.getClass();
                        // The socket is opened only on its first start. Later calls with a key
                        // skip reconnecting but still restart the jobs below.
                        if (!kassaSocket.started) {
                            kassaSocket.started = true;
                            kassaSocket.apiKey = deviceKey;
                            AppLogger.log("Socket.connect requested", category);
                            kassaSocket.open(deviceKey);
                        }
                        RealtimeSync realtimeSync = (RealtimeSync) this.captured;
                        // A StepRunner in mode 2 is launched on every present-key call and is not
                        // tracked in a field.
                        CoroutineLaunchers.launch(realtimeSync.scope, null, null, new StepRunner(realtimeSync, null, 2), 3);
                        RealtimeSync realtimeSync1 = (RealtimeSync) this.captured;
                        Job displayJob = realtimeSync1.syncJob;
                        // Cancels the previous polling job before launching a new one, so repeated
                        // calls leave one polling loop in syncJob.
                        if (displayJob != null) {
                            displayJob.cancel(null);
                        }
                        realtimeSync1.syncJob = CoroutineLaunchers.launch(realtimeSync1.scope, null, null, new PollingLoop(realtimeSync1, null), 3);
                        RealtimeSync realtimeSync2 = (RealtimeSync) this.captured;
                        Job displayJob2 = realtimeSync2.reconnectJob;
                        // Same replacement for the job held in reconnectJob, which now runs the
                        // inbound event handler.
                        if (displayJob2 != null) {
                            displayJob2.cancel(null);
                        }
                        realtimeSync2.reconnectJob = CoroutineLaunchers.launch(realtimeSync2.scope, null, null, new InboundEventHandler(realtimeSync2, null, 2), 3);
                    } else {
                        ReentrantLock reentrantLock3 = AppLogger.lock;
                        AppLogger.log("SyncCoordinator: deviceKey absent → reset", LogCategory.SOCKET);
                        KassaSocket kassaSocket2 = ((RealtimeSync) this.captured).socket;
                        // Clearing started lets the next present-key call open the socket again.
                        kassaSocket2.started = false;
                        Job displayJob3 = kassaSocket2.reconnectJob;
                        if (displayJob3 != null) {
                            displayJob3.cancel(null);
                        }
                        kassaSocket2.reconnectJob = null;
                        WebSocket webSocket = kassaSocket2.webSocket;
                        if (webSocket != null) {
                            // 1000 is the WebSocket normal-closure status code.
                            webSocket.close(1000, "client disconnect");
                        }
                        kassaSocket2.webSocket = null;
                        Job displayJob4 = kassaSocket2.heartbeatJob;
                        if (displayJob4 != null) {
                            displayJob4.cancel(null);
                        }
                        Job displayJob5 = kassaSocket2.watchdogJob;
                        if (displayJob5 != null) {
                            displayJob5.cancel(null);
                        }
                        // Publishes offline state so observers of _online see false immediately
                        // after teardown.
                        MutableStateFlow mutableStateFlow4 = kassaSocket2._online;
                        Boolean bool = Boolean.FALSE;
                        mutableStateFlow4.getClass();
                        mutableStateFlow4.setValue(bool);
                        RealtimeSync realtimeSync3 = (RealtimeSync) this.captured;
                        // Cancels and nulls both RealtimeSync jobs, so a later present-key call
                        // finds nothing to cancel.
                        Job displayJob6 = realtimeSync3.syncJob;
                        if (displayJob6 != null) {
                            displayJob6.cancel(null);
                        }
                        realtimeSync3.syncJob = null;
                        Job displayJob7 = realtimeSync3.reconnectJob;
                        if (displayJob7 != null) {
                            displayJob7.cancel(null);
                        }
                        realtimeSync3.reconnectJob = null;
                        // Replaces shift, tables, menu and orders state with fresh default
                        // objects, dropping data from the previous device.
                        MutableStateFlow mutableStateFlow5 = ((RealtimeSync) this.captured).shiftStore.state;
                        ShiftUiState shiftUiState = new ShiftUiState();
                        mutableStateFlow5.getClass();
                        mutableStateFlow5.setValue(shiftUiState);
                        MutableStateFlow mutableStateFlow6 = ((RealtimeSync) this.captured).tableStore.state;
                        TablesUiState tablesUiState = new TablesUiState();
                        mutableStateFlow6.getClass();
                        mutableStateFlow6.setValue(tablesUiState);
                        MenuStore menuStore = ((RealtimeSync) this.captured).menuStore;
                        MutableStateFlow mutableStateFlow7 = menuStore.stateFlow;
                        MenuUiState menuUiState = new MenuUiState();
                        mutableStateFlow7.getClass();
                        mutableStateFlow7.setValue(menuUiState);
                        // Called after the menu state is replaced, so the currency symbol is
                        // derived for the fresh state.
                        menuStore.updateCurrencySymbol();
                        MutableStateFlow mutableStateFlow8 = ((RealtimeSync) this.captured).ordersStore.state;
                        OrdersUiState ordersUiState = new OrdersUiState();
                        mutableStateFlow8.getClass();
                        mutableStateFlow8.setValue(ordersUiState);
                        // Resets every device config flag to false, clears each nullable config to
                        // null, and marks config as not loaded so it will be fetched again.
                        DeviceConfigStore deviceConfigStore = ((RealtimeSync) this.captured).deviceConfigStore;
                        MutableStateFlow mutableStateFlow9 = deviceConfigStore.deviceEnabled;
                        mutableStateFlow9.getClass();
                        mutableStateFlow9.setValue(bool);
                        MutableStateFlow mutableStateFlow10 = deviceConfigStore.fiscalOnly;
                        mutableStateFlow10.getClass();
                        mutableStateFlow10.setValue(bool);
                        deviceConfigStore.deviceInfo.setValue(null);
                        deviceConfigStore.features.setValue(null);
                        deviceConfigStore.printerConfig.setValue(null);
                        deviceConfigStore.menuBoardConfig.setValue(null);
                        deviceConfigStore.fiscalConfig.setValue(null);
                        MutableStateFlow mutableStateFlow11 = deviceConfigStore.skipFiscal;
                        mutableStateFlow11.getClass();
                        mutableStateFlow11.setValue(bool);
                        MutableStateFlow mutableStateFlow12 = deviceConfigStore.offlineMode;
                        mutableStateFlow12.getClass();
                        mutableStateFlow12.setValue(bool);
                        deviceConfigStore.configLoaded = false;
                        // Empties the kitchen ticket, precheck and receipt queues and clears their
                        // paused, stopped or unsupported flags, so a new session starts with
                        // nothing queued.
                        KitchenTicketPrinter kitchenTicketPrinter = ((RealtimeSync) this.captured).kitchenTickets;
                        kitchenTicketPrinter.ticketQueue.clear();
                        // printedIds is cleared under the printer's lock; ticketQueue is cleared
                        // outside it.
                        synchronized (kitchenTicketPrinter.lock) {
                            kitchenTicketPrinter.printedIds.clear();
                        }
                        kitchenTicketPrinter.paused = false;
                        KitchenTicketSender kitchenTicketSender = ((RealtimeSync) this.captured).prechecks;
                        kitchenTicketSender.precheckQueue.clear();
                        kitchenTicketSender.stopped = false;
                        KitchenReceiptService kitchenReceiptService = ((RealtimeSync) this.captured).receipts;
                        kitchenReceiptService.receiptRequests.clear();
                        kitchenReceiptService.unsupported = false;
                        FiscalTaskHandler fiscalTaskHandler = ((RealtimeSync) this.captured).refunds;
                        // Both fiscal task lists are set to the shared empty list.
                        MutableStateFlow mutableStateFlow13 = fiscalTaskHandler.pendingTasks;
                        EmptyList emptyList = EmptyList.INSTANCE;
                        mutableStateFlow13.getClass();
                        mutableStateFlow13.setValue(emptyList);
                        MutableStateFlow mutableStateFlow14 = fiscalTaskHandler.sentTasks;
                        mutableStateFlow14.getClass();
                        mutableStateFlow14.setValue(emptyList);
                        ToneAlertPlayer toneAlertPlayer = ((RealtimeSync) this.captured).waiterChime;
                        // Pending tones are cleared under the player's own lock.
                        synchronized (toneAlertPlayer.lock) {
                            toneAlertPlayer.pendingTones.clear();
                        }
                        // Wipes all per-table maps in the order store, including tombstones.
                        OrderStore orderStore2 = ((RealtimeSync) this.captured).orderStore;
                        orderStore2.tableStates.clear();
                        orderStore2.tableOrderIds.clear();
                        orderStore2.tableMutexes.clear();
                        orderStore2.tombstones.clear();
                        ConcurrentHashMap concurrentHashMap2 = orderStore2.tableJobs;
                        Collection values = concurrentHashMap2.values();
                        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                        // Cancels every per-table job before the map is cleared; clearing first
                        // would lose the handles.
                        Iterator it = values.iterator();
                        while (it.hasNext()) {
                            ((Job) it.next()).cancel(null);
                        }
                        concurrentHashMap2.clear();
                        // Publishes an empty tables map so observers see no tables.
                        MutableStateFlow mutableStateFlow15 = orderStore2.tablesFlow;
                        Map emptyMap = EmptyMap.INSTANCE;
                        mutableStateFlow15.getClass();
                        mutableStateFlow15.setValue(emptyMap);
                        // After the wipe, relaunches order-store background work and a StepRunner
                        // in mode 3 on their scopes.
                        CoroutineLaunchers.launch(orderStore2.scope, null, null, new OrderStoreCoroutine(orderStore2, null, 2), 3);
                        RealtimeSync realtimeSync4 = (RealtimeSync) this.captured;
                        CoroutineLaunchers.launch(realtimeSync4.scope, null, null, new StepRunner(realtimeSync4, null, 3), 3);
                    }
                    return Unit.INSTANCE;
                case 7:
                    ResultChecks.throwOnFailure(obj);
                    // Launches the login view model's coroutine in the receiver scope, so it
                    // belongs to that scope rather than to this lambda.
                    CoroutineLaunchers.launch((CoroutineScope) this.param, null, null, new CoroutineLambda((LoginViewModel) this.captured, null, 9), 3);
                    return Unit.INSTANCE;
                case 8:
                    // Calls onOpen on the payment view model with the captured string.
                    ResultChecks.throwOnFailure(obj);
                    ((PaymentViewModel) this.param).onOpen((String) this.captured);
                    return Unit.INSTANCE;
                case 9:
                    // Keeps the text field in line with the target amount. Parse failure counts as
                    // zero.
                    BigDecimal bigDecimal = (BigDecimal) this.param;
                    ResultChecks.throwOnFailure(obj);
                    MutableState mutableState = (MutableState) this.captured;
                    BigDecimal parseDecimal = CashierDialogs.parseDecimal((String) mutableState.getValue());
                    if (parseDecimal == null) {
                        parseDecimal = BigDecimal.ZERO;
                    }
                    // compareTo ignores scale, so text parsing to 5.0 against a target of 5.00
                    // compares equal and is left alone. Text parsing to 4 against 5.00 is
                    // rewritten with formatAmount2's output.
                    if (parseDecimal.compareTo(bigDecimal) != 0) {
                        mutableState.setValue(CashierDialogs.formatAmount2(bigDecimal));
                    }
                    return Unit.INSTANCE;
                case 10:
                    ResultChecks.throwOnFailure(obj);
                    // Runs the captured Function0 as a blocking call tied to the receiver scope's
                    // job, so the call can be linked to that job's cancellation.
                    CoroutineContext coroutineContext = ((CoroutineScope) this.param).getCoroutineContext();
                    Function0 multiCaseThunk = (Function0) this.captured;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingRunner blockingRunner = new BlockingRunner();
                        // Registers the runner as a child handler of the parent job found in the
                        // scope's context.
                        blockingRunner.job = CoroutineLaunchers.attachChild(CoroutineLaunchers.parentJob(coroutineContext), true, blockingRunner);
                        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = BlockingRunner.stateUpdater;
                        // Reads the runner's state. State 0 is confirmed with a CAS and then runs;
                        // states 2 and 3 run directly; any other state makes BlockingRunner.fail
                        // throw.
                        while (true) {
                            int i5 = atomicIntegerFieldUpdater.get(blockingRunner);
                            if (i5 != 0) {
                                if (i5 != 2 && i5 != 3) {
                                    BlockingRunner.fail(i5);
                                    throw null;
                                }
                            } else if (!atomicIntegerFieldUpdater.compareAndSet(blockingRunner, i5, 0)) {
                                continue;
                            }
                            try {
                                // The thunk's result is returned as the body's result; release
                                // runs in finally, whether the thunk returns or throws.
                                return multiCaseThunk.invoke();
                            } finally {
                                blockingRunner.release();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt is reported as cancellation, keeping the
                        // InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                case 11:
                    // Binds the table detail view model to the captured table id.
                    ResultChecks.throwOnFailure(obj);
                    ((TableDetailViewModel) this.param).bind((String) this.captured);
                    return Unit.INSTANCE;
                case 12:
                    ResultChecks.throwOnFailure(obj);
                    // Replaces the task list in the receipt-tasks state through copy, retrying the
                    // CAS until no concurrent update intervenes.
                    List<FiscalTaskDto> list = (List) this.param;
                    MutableStateFlow receiptState = ((FiscalReceiptTasksViewModel) this.captured)._state;
                    while (true) {
                        MutableStateFlow mutableStateFlow16 = (MutableStateFlow) receiptState;
                        Object value3 = mutableStateFlow16.getValue();
                        if (mutableStateFlow16.compareAndSet(value3, ReceiptTasksUiState.copy((ReceiptTasksUiState) value3, false, list, null, null, null, 29))) {
                            return Unit.INSTANCE;
                        }
                    }
                case 13:
                    ResultChecks.throwOnFailure(obj);
                    // Replaces the refund task list. The current selection is kept only if a task
                    // with the same taskId is still in the new list.
                    List<FiscalTaskDto> list2 = (List) this.param;
                    MutableStateFlow refundState = ((FiscalRefundViewModel) this.captured)._state;
                    while (true) {
                        MutableStateFlow mutableStateFlow17 = (MutableStateFlow) refundState;
                        Object value4 = mutableStateFlow17.getValue();
                        RefundUiState refundUiState = (RefundUiState) value4;
                        String str5 = refundUiState.selectedId;
                        // For example, selection r2 with a new list of r1 and r3 is cleared to
                        // null. An empty list also clears it, because the search never sets the
                        // flag.
                        if (str5 != null) {
                            z = false;
                            if (list2 == null || !list2.isEmpty()) {
                                Iterator it2 = list2.iterator();
                                while (it2.hasNext()) {
                                    if (Intrinsics.areEqual(((FiscalTaskDto) it2.next()).taskId, str5)) {
                                        z = true;
                                        break;
                                    }
                                }
                            }
                            if (!z) {
                                str5 = null;
                            }
                        }
                        // The copy and CAS are recomputed from the freshest state on each retry,
                        // so a selection made meanwhile is checked again.
                        if (mutableStateFlow17.compareAndSet(value4, RefundUiState.copy(refundUiState, false, list2, str5, null, null, null, 57))) {
                            return Unit.INSTANCE;
                        }
                    }
                case 14:
                    ResultChecks.throwOnFailure(obj);
                    // Tells the display-mode view model to consume its return-to-settings request
                    // only while the captured flag is true.
                    if (((Boolean) ((MutableState) this.captured).getValue()).booleanValue()) {
                        ((DisplayModeViewModel) this.param).consumeReturnToSettings();
                    }
                    return Unit.INSTANCE;
                case 15:
                    ResultChecks.throwOnFailure(obj);
                    // Attaches the lifecycle scope as an observer when the lifecycle is at least
                    // INITIALIZED. Under the androidx ordering, only a DESTROYED lifecycle takes
                    // the other path.
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.param;
                    LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) this.captured;
                    Lifecycle lifecycle = lifecycleScope.getLifecycle$lifecycle_common();
                    if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        // For an already destroyed lifecycle, cancels the receiver scope's job if
                        // the context has one, instead of observing.
                        Job scopeJob = (Job) coroutineScope2.getCoroutineContext().get(JobKey.INSTANCE);
                        if (scopeJob != null) {
                            scopeJob.cancel(null);
                        }
                    }
                    return Unit.INSTANCE;
                case 16:
                    ResultChecks.throwOnFailure(obj);
                    // True only when the item is a PriorityItem whose priority is less than or
                    // equal to the captured item's. For example, 2 against 5 gives true; a plain
                    // QueueItem gives false.
                    QueueItem queueItem = (QueueItem) this.param;
                    if ((queueItem instanceof PriorityItem) && queueItem.priority <= ((QueueItem) this.captured).priority) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                case 17:
                    ResultChecks.throwOnFailure(obj);
                    // Removes seven app-state keys from one preferences edit: shift, tables, menu,
                    // orders, cart, device config and fiscal.
                    MutablePreferences settingsStore3 = (MutablePreferences) this.param;
                    AppStateHolder appStateHolder = (AppStateHolder) this.captured;
                    settingsStore3.remove(appStateHolder.shift);
                    settingsStore3.remove(appStateHolder.tables);
                    settingsStore3.remove(appStateHolder.menu);
                    settingsStore3.remove(appStateHolder.orders);
                    settingsStore3.remove(appStateHolder.cart);
                    settingsStore3.remove(appStateHolder.deviceConfig);
                    settingsStore3.remove(appStateHolder.fiscal);
                    return Unit.INSTANCE;
                default:
                    ResultChecks.throwOnFailure(obj);
                    // Serializes the captured profile to a string with the settings serializer and
                    // stores it under the fiscal settings key.
                    MutablePreferences settingsStore4 = (MutablePreferences) this.param;
                    Preferences.Key settingsKey = FiscalDeviceSettings.SETTINGS_KEY;
                    FiscalSettingsCompanion settingsCompanion = FiscalDeviceSettings.Companion;
                    FiscalDeviceProfile fiscalDeviceProfile = (FiscalDeviceProfile) this.captured;
                    settingsCompanion.getClass();
                    Intrinsics.checkNotNullParameter(fiscalDeviceProfile, "profile");
                    settingsStore4.set(settingsKey, FiscalDeviceSettings.SERIALIZER.encodeToString(FiscalDeviceProfile.Companion.serializer(), fiscalDeviceProfile));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable object, so callers and the coroutine see the exact
            // exception type the branch produced.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used by the single-capture branches. param stays null until create assigns the invocation
     * receiver.
     */
    public SyncCoordinatorTask(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.captured = obj;
        this.caseId = i;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked at runtime, so the original throwable
        // propagates and the method never actually returns.
        throw (T) thrown;
    }
}
