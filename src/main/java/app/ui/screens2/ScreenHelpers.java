/*
 * Collects static helpers used by several screens, together with an abstract two-way offset
 * mapping. Each Compose function follows one protocol: it opens a restart group with a fixed key
 * and compares its arguments against the changed bits to decide whether to skip. It then emits
 * layout nodes and children in a strict start/end order and registers a lambda that reruns it with
 * the same arguments. SettingsScreen and PurchaseOrderDetailsDialog keep screen-local state in
 * remembered slots, which the content lambdas they build read and share. The two icon getters fill
 * static ImageVector fields on first use, and the instance methods route the four H0.e_2 lookups
 * to mapToOriginal and mapToTransformed, while the remaining helpers (duration conversion, array
 * splicing, float packing, selection offsets and the WorkManager database move) stand alone.
 */
package app.ui.screens2;

import coil.ImageLoader;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.work.Logger;
import androidx.work.Tracer;
import androidx.work.OperationKt;
import androidx.work.Operation;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import kotlin.reflect.KClass;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.PolymorphicSerializer;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.State;
import kotlin.Pair;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.LazyThreadSafetyMode;
import A1.D_2;

import D.M_2;


import F0.F;
import F0.H_2;

import G2.x_2;
import G2.z_2;

import H.j0_2;
import H.l0_2;
import H.n0_2;

import app.fiscal.shift.SettingsUiState;

import I3.B_2;
import I3.SettingsScreenContent;

import L.U_2;
import L.m0_2;

import L3.OrderDetailsContent;
import L3.StoreScreenKt;


import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.result.ActivityResultRegistryOwner;

import e0.O_2;
import e0.u_2;

import e3.T_2;


import java.io.File;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import k0.G_2;

import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderItemDto;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.SettingsViewModel;
import ru.bravevio.cashier.features.store.StoreViewModel;

import t.Z_2;
import t.d0_2;
import t.f0_2;

/**
 * Only the four overridden methods and the two abstract mappings need an instance; every other
 * member is static, so callers use those without a subclass. A subclass supplies mapToOriginal and
 * mapToTransformed, where -1 is the value that h and i below check for and pass on.
 */
public abstract class ScreenHelpers implements H0.e_2 {
    public static ImageVector cachedIcon;
    /**
     * Null until getAddIcon first runs; from then on every getAddIcon call returns this same
     * instance instead of building the path again, and nothing in this class resets it.
     */
    public static ImageVector addIcon;
    /**
     * Null until getCheckIcon first runs, then returned by every later call; nothing in this class
     * clears it.
     */
    public static ImageVector checkIcon;
    public static ImageVector cachedVector;
    public static ImageVector cachedImage;
    public static ImageVector cachedGraphic;
    public static ImageVector cachedSymbol;
    public static ImageVector cachedGlyph;

    /**
     * The returned D.p_2 keeps only the c value of result. Its offset is replaced by offset, and
     * its direction is read again at that offset from the F held in state.e, so a moved result
     * carries the direction of its new position.
     */
    public static final D.p_2 newResultAt(D.p_2 result, D.o_2 state, int offset) {
        ResolvedTextDirection direction = ((F) state.e).a(offset);
        long selectableId = result.c;
        return new D.p_2(direction, offset, selectableId);
    }

    /**
     * Converts a double amount between two Kotlin duration units through their TimeUnit
     * counterparts, keeping the fractional part that TimeUnit's own long arithmetic would drop.
     */
    public static final double convertDuration(double value, kotlin.time.DurationUnit sourceUnit, kotlin.time.DurationUnit targetUnit) {
        G2.l_2.e(targetUnit, "targetUnit");
        TimeUnit targetTimeUnit = targetUnit.getTimeUnit$kotlin_stdlib();
        TimeUnit sourceTimeUnit = sourceUnit.getTimeUnit$kotlin_stdlib();
        // ratio is how many target units make up one source unit. It is at least 1 when the source
        // unit is the same as or coarser than the target, for example 1000 from seconds to
        // milliseconds, and TimeUnit.convert truncates it to 0 when the source is finer.
        long ratio = targetTimeUnit.convert(1L, sourceTimeUnit);
        // Worked both ways: 2.5 seconds to milliseconds gives ratio 1000, so 2.5 × 1000 = 2500.0.
        // 1500 milliseconds to seconds gives ratio 0, so the reverse count MILLISECONDS.convert(1,
        // SECONDS) = 1000 becomes the divisor and 1500 / 1000 = 1.5.
        return ratio <= 0L ? value / sourceTimeUnit.convert(1L, targetTimeUnit) : value * ((double) ratio);
    }

    /**
     * Each call builds a new ImageLoader with the builder's default settings; callers that want
     * one shared loader have to keep the returned instance themselves.
     */
    public static final ImageLoader createAppComponents(Context context) {
        return new ImageLoader.Builder(context).build();
    }

    // True when the values are equal, or when current is wrapped in one pair of parentheses around the other value.
    public static boolean equalsUnwrapped(String current, String other) {
        G2.l_2.e(current, "current");
        // Exact equality short-circuits everything, so two empty strings, or a value that already
        // matches, return true before any parenthesis scanning.
        if (current.equals(other)) {
            return true;
        }
        // An empty current that did not equal other has no parentheses to strip, so it is rejected
        // here rather than reaching the scan.
        if (current.length() == 0) {
            return false;
        }
        // balance counts opening minus closing parentheses seen so far. The scan accepts current
        // only if the first character opens the outer pair and that pair closes at the very last
        // character.
        int balance = 0;
        for (int index = 0; index < current.length(); ++index) {
            char ch = current.charAt(index);
            // Any string not starting with '(' fails on its first character, e.g. "a(b)" or ")x(".
            if (index == 0 && ch != '(') {
                return false;
            }
            if (ch == '(') {
                ++balance;
            } else if (ch == ')') {
                --balance;
                // Balance falling back to zero before the end means the first group closed early,
                // so the outer pair does not span the whole string. "(a)(b)" reaches zero at index
                // 2 of 6 and is rejected; a surplus closer such as "(a))" is caught the same way
                // at index 2.
                if (balance == 0 && index != current.length() - 1) {
                    return false;
                }
            }
        }
        // Unclosed groups leave a positive balance: "((a)" ends at 1 and is rejected.
        if (balance != 0) {
            return false;
        }
        // Reaching here proves the first character is '(' and, since balance first returns to zero
        // at the last index, the last is ')'. So "(x + y)" yields "x + y", and "((a))" loses only
        // its outer pair, leaving "(a)".
        String inner = current.substring(1, current.length() - 1);
        G2.l_2.d(inner, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        // The inner text passes through O2.j_2.G0 and toString before the comparison, so it is
        // that result, not the raw substring, that must match other.
        return G2.l_2.a(O2.j_2.G0(inner).toString(), other);
    }

    /**
     * Reports that serialName has no entry under the serializer's base class and never completes
     * normally. T_2.g receives the base class and the name, and the trailing throw null raises a
     * NullPointerException should that call return.
     */
    public static final void throwInvalidArgument(PolymorphicSerializer serializer, CompositeDecoder decoder, String serialName) {
        G2.l_2.e(serializer, "<this>");
        KClass baseClass = serializer.getBaseClass();
        z_2.e(1, null);
        T_2.g(baseClass, serialName);
        throw null;
    }

    /**
     * Same failure path for encoding: value's runtime class supplies the name handed to T_2.g, and
     * the method never returns normally.
     */
    public static final void throwUnsupportedValue(PolymorphicSerializer serializer, CompositeEncoder encoder, Object value) {
        G2.l_2.e(serializer, "<this>");
        G2.l_2.e(value, "value");
        KClass baseClass = serializer.getBaseClass();
        // z_2.e(1, null) is called only when value is an instance of the base class; a value
        // outside that hierarchy goes straight to building the name.
        if (baseClass.isInstance(value)) {
            z_2.e(1, null);
        }
        KClass valueClass = x_2.a(value.getClass());
        String serialName = valueClass.getSimpleName();
        // A KClass can lack a simple name, for example for an anonymous class, so its string form
        // is used instead and the reported name is never null.
        if (serialName == null) {
            serialName = String.valueOf(valueClass);
        }
        T_2.g(baseClass, serialName);
        throw null;
    }

    public static final ImageVector getAddIcon() {
        ImageVector icon = addIcon;
        // Fast path: after the first build, the cached vector is returned with no allocation.
        if (icon != null) {
            return icon;
        }
        // The builder is named Outlined.Add with a 24 by 24 size and viewport. The calls on path
        // append the outline one command at a time, with path.b() last, before the collected list
        // path.d is handed over.
        k0.e_2 builder = new k0.e_2("Outlined.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60);
        int defaultFill = G_2.a;
        O_2 fill = new O_2(u_2.b);
        m0_2 path = new m0_2(3);
        path.i(19.0f, 13.0f);
        path.f(-6.0f);
        path.n(6.0f);
        path.f(-2.0f);
        path.n(-6.0f);
        path.e(5.0f);
        path.n(-2.0f);
        path.f(6.0f);
        path.m(5.0f);
        path.f(2.0f);
        path.n(6.0f);
        path.f(6.0f);
        path.n(2.0f);
        path.b();
        // The nodes in path.d are added with the fill made from u_2.b, and only then is the vector
        // built and stored in addIcon.
        k0.e_2.a(builder, path.d, fill);
        addIcon = builder.b();
        return addIcon;
    }

    public static final ImageVector getCheckIcon() {
        ImageVector icon = checkIcon;
        if (icon != null) {
            return icon;
        }
        // Same lazy cache as getAddIcon, but the node list is filled directly with constructed
        // node objects instead of through a path builder. The capacity of 32 only sizes the
        // backing array; the eight nodes added below are all it holds.
        k0.e_2 builder = new k0.e_2("Outlined.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60);
        int defaultFill = G_2.a;
        O_2 fill = new O_2(u_2.b);
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new k0.n_2(9.0f, 16.17f));
        nodes.add(new k0.m_2(4.83f, 12.0f));
        nodes.add(new k0.u_2(-1.42f, 1.41f));
        nodes.add(new k0.m_2(9.0f, 19.0f));
        nodes.add(new k0.m_2(21.0f, 7.0f));
        nodes.add(new k0.u_2(-1.41f, -1.41f));
        nodes.add(new k0.m_2(9.0f, 16.17f));
        nodes.add(k0.j_2.c);
        k0.e_2.a(builder, nodes, fill);
        // The built vector goes into checkIcon before being returned, so later calls take the
        // early return above.
        checkIcon = builder.b();
        return checkIcon;
    }

    public static ListenableFuture validateAndCollect(CallbackToFutureAdapter.Resolver resolver) {
        // CallbackToFutureAdapter.getFuture calls the resolver's attachCompleter at once on the
        // calling thread. The returned future completes only when that completer is set, fails or
        // is cancelled.
        return CallbackToFutureAdapter.getFuture(resolver);
    }

    public static final Object getValueOrNull(SemanticsConfiguration configuration, SemanticsPropertyKey key) {
        // getOrNull yields null when the configuration holds no value for key, so callers can test
        // for absence instead of handling the exception the plain lookup throws.
        Object value = SemanticsConfigurationKt.getOrNull(configuration, key);
        return value == null ? null : value;
    }

    public static final int extractBits(int x, int offset) {
        // Arithmetic shift, then a five-bit mask, so the result is always 0 to 31, even for
        // negative x. Example: x = 864 with offset 5 gives 864 >> 5 = 27, and 27 & 0x1F = 27. Java
        // uses only the low five bits of offset, so an offset of 32 shifts by 0.
        return x >> offset & 0x1F;
    }

    public static final Operation createTracedExecutor(Tracer tracer, String label, Executor executor, F2.a_2 taskFactory) {
        // tracer, label and executor are each passed with their names to G2.l_2.e; taskFactory is
        // not. The return value is exactly what OperationKt.launchOperation returns for the same
        // four arguments.
        G2.l_2.e(tracer, "tracer");
        G2.l_2.e(label, "label");
        G2.l_2.e(executor, "executor");
        return OperationKt.launchOperation(tracer, label, executor, taskFactory);
    }

    public static final Saver createStateHolder(F2.e_2 computeFactory, F2.c_2 serializer) {
        z_2.d(1, serializer);
        // listSaver takes the save function first and the restore function second. So
        // computeFactory turns a value into a list when state is saved, and serializer rebuilds
        // the value from that list on restore.
        return ListSaverKt.listSaver(computeFactory, serializer);
    }

    // Moves the work database and its side files into the no-backup directory.
    public static final void migrateWorkDatabase(Context context) {
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        G2.l_2.d(databasePath, "context.getDatabasePath(WORK_DATABASE_NAME)");
        // Nothing happens unless a database file of that name exists in the default database
        // directory. After a successful rename the file is gone from there, so later calls skip
        // the move.
        if (databasePath.exists()) {
            Logger.get().debug(Logger.tagWithPrefix("WrkDbPathHelper"), "Migrating WorkDatabase to the no-backup directory");
            File defaultDatabase = context.getDatabasePath("androidx.work.workdb");
            G2.l_2.d(defaultDatabase, "context.getDatabasePath(WORK_DATABASE_NAME)");
            File noBackupFilesDir = context.getNoBackupFilesDir();
            G2.l_2.d(noBackupFilesDir, "context.noBackupFilesDir");
            File noBackupDatabase = new File(noBackupFilesDir, "androidx.work.workdb");
            String[] suffixes = {"-journal", "-shm", "-wal"};
            int expectedSize = t2.z_2.r(suffixes.length);
            // The map's initial capacity is t2.z_2.r of the suffix count, raised to at least 16.
            int capacity = expectedSize < 16 ? 16 : expectedSize;
            Map sideFiles = new LinkedHashMap<>(capacity);
            for (String suffix : suffixes) {
                // Each side file is the database path with a suffix appended, e.g.
                // androidx.work.workdb-wal, and maps to the same name inside the no-backup files
                // directory.
                File source = new File(defaultDatabase.getPath() + suffix);
                String targetPath = noBackupDatabase.getPath() + suffix;
                sideFiles.put(source, new File(targetPath));
            }
            Map migrations;
            if (sideFiles.isEmpty()) {
                migrations = Collections.singletonMap(defaultDatabase, noBackupDatabase);
            } else {
                // The copied LinkedHashMap keeps the side files in suffix order and puts the main
                // database last. With the three suffixes here, the journal, shm and wal files are
                // renamed before the database itself.
                LinkedHashMap allFiles = new LinkedHashMap<>(sideFiles);
                migrations = allFiles;
                allFiles.put(defaultDatabase, noBackupDatabase);
            }
            for (Map.Entry entry : (Set<Map.Entry>) migrations.entrySet()) {
                File source = (File) entry.getKey();
                File target = (File) entry.getValue();
                // A source that does not exist is skipped silently, so a database without a
                // journal or wal file still moves.
                if (source.exists()) {
                    // An existing target is not deleted first; the warning is logged and renameTo
                    // is still attempted over it.
                    if (target.exists()) {
                        Logger.get().warning(Logger.tagWithPrefix("WrkDbPathHelper"), "Over-writing contents of " + target);
                    }
                    // renameTo reports failure only through its boolean. A failure is logged at
                    // debug level, nothing is thrown, and the remaining moves continue.
                    String message = source.renameTo(target) ? "Migrated " + source + "to " + target
                            : "Renaming " + source + " to " + target + " failed";
                    Logger.get().debug(Logger.tagWithPrefix("WrkDbPathHelper"), message);
                }
            }
        }
    }

    public static final void HandleBackPress(boolean enabled, F2.a_2 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-361453782);
        // The mask 0x13 keeps the force bit plus the lowest bit of the enabled and onBack groups.
        // 18 = 2 | 16 means enabled compared equal and the caller marked onBack unchanged; only
        // then, with skipping allowed, is the whole body skipped.
        if ((((composer.changed(enabled) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State currentOnBack = L.d_2.K(onBack, composer);
            composer.startReplaceableGroup(-971159753);
            Object callbackSlot = composer.rememberedValue();
            Object empty = L.l_2.a;
            // The c.e_2 callback is created only while its slot is empty, i.e. on the first
            // composition, and it receives currentOnBack rather than onBack.
            if (callbackSlot == empty) {
                callbackSlot = new c.e_2(enabled, currentOnBack);
                composer.updateRememberedValue(callbackSlot);
            }
            c.e_2 backCallback = (c.e_2) callbackSlot;
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-971159481);
            // The enabled given to c.e_2 is the one from the first composition. Later values
            // travel through this c.c_2, rebuilt whenever enabled or the callback compares changed
            // and handed to L.d_2.g on every composition.
            boolean enabledChanged = composer.changed(backCallback) | composer.changed(enabled);
            Object enableSlot = composer.rememberedValue();
            if (enabledChanged || enableSlot == empty) {
                enableSlot = new c.c_2(backCallback, enabled);
                composer.updateRememberedValue(enableSlot);
            }
            F2.a_2 updateEnabled = (F2.a_2) enableSlot;
            composer.endReplaceGroup();
            L.d_2.g(updateEnabled, composer);
            composer.startReplaceableGroup(-2068013981);
            // The dispatcher owner is searched in up to three places, stopping at the first that
            // yields one. These are the c.h_2.a composition local, then N2.l_2 lookups starting
            // from the current View, then the Context chain; if none yields an owner, composition
            // fails with IllegalStateException.
            OnBackPressedDispatcherOwner dispatcherOwner = (OnBackPressedDispatcherOwner) composer.consume(c.h_2.a);
            composer.startReplaceableGroup(1680121597);
            if (dispatcherOwner == null) {
                View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                dispatcherOwner = (OnBackPressedDispatcherOwner) N2.l_2.d0(N2.l_2.f0(N2.l_2.e0(view, b.F.f), b.F.g));
            }
            composer.endReplaceGroup();
            if (dispatcherOwner == null) {
                // Walk the context wrappers until a dispatcher owner is found.
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                while (context instanceof ContextWrapper && !(context instanceof OnBackPressedDispatcherOwner)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // The loop stops either on an owner or on the first context that is not a
                // ContextWrapper. So only a ContextWrapper that is also an owner is returned, the
                // cast cannot fail, and a bare base context gives null.
                dispatcherOwner = context instanceof ContextWrapper ? (OnBackPressedDispatcherOwner) context : null;
            }
            composer.endReplaceGroup();
            if (dispatcherOwner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            OnBackPressedDispatcher dispatcher = dispatcherOwner.getOnBackPressedDispatcher();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.startReplaceableGroup(-971159120);
            // The registration passed to L.d_2.d is rebuilt when the dispatcher, the lifecycle
            // owner or the callback compares changed. The lifecycle owner and dispatcher are also
            // passed to L.d_2.d alongside it.
            boolean ownersChanged = composer.changed(dispatcher) | composer.changed(lifecycleOwner) | composer.changed(backCallback);
            Object registerSlot = composer.rememberedValue();
            if (ownersChanged || registerSlot == empty) {
                registerSlot = new U.h_2(dispatcher, lifecycleOwner, backCallback, 2);
                composer.updateRememberedValue(registerSlot);
            }
            F2.c_2 registerCallback = (F2.c_2) registerSlot;
            composer.endReplaceGroup();
            L.d_2.d(lifecycleOwner, dispatcher, registerCallback, composer);
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it.
        // Otherwise the scope is told to rerun this function with the same enabled, onBack and
        // changed values through c.d_2.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new c.d_2(enabled, onBack, changed));
        }
    }

    public static Density defaultSize() {
        // Density 1 with font scale 1, so one density-independent pixel and one scaled pixel both
        // equal one pixel; each call creates a new Density.
        return DensityKt.Density(1.0f, 1.0f);
    }

    public static final void DrawTitle(String text, Composer composer, int changed) {
        composer.startRestartGroup(-243401903);
        // text is never compared here, so skipping rests on the caller's bits alone. (changed & 3)
        // == 2 means the caller reported text unchanged and did not force a rerun.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The style is bodySmall from the Typography provided through n0_2.a, and the text
            // colour is Q3.a_2.g.
            TextStyle style = ((Typography) composer.consume(n0_2.a)).getBodySmall();
            l0_2.b(text, null, Q3.a_2.g, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 390, 0, 65530);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new G3.e_2(text, changed, 3));
        }
    }

    public static final void LabelWithValue(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(417711440);
        // Only value is compared by the composer; label's bits come solely from the caller. The
        // skip test 18 = 2 | 16 means label reported unchanged and value compared equal.
        int flags = changed | (composer.changed(value) ? 32 : 16);
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = X.l_2.a;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.e(base, 1.0f);
            MeasurePolicy rowPolicy = d0_2.b(t.i_2.a, X.b_2.m, composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = X.a_2.c(composer, rowModifier);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.b;
            // Node emission order matters: startReusableNode, then createNode when inserting or
            // useNode when reusing, then the policy, locals, composite key and modifier setters,
            // then the children, then endNode. An extra or missing endNode misaligns every group
            // that follows.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            L.d_2.O(w0.j_2.f, composer, rowPolicy);
            L.d_2.O(w0.j_2.e, composer, locals);
            w0.h_2 setCompositeKey = w0.j_2.g;
            // The composite key is written on insertion and whenever the remembered value differs
            // from the current hash, so a reused node with an unchanged key skips the write.
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKey)) {
                C.e_2.v(compositeKey, composer, compositeKey, setCompositeKey);
            }
            L.d_2.O(w0.j_2.d, composer, materialized);
            ProvidableCompositionLocal theme = n0_2.a;
            TextStyle labelStyle = ((Typography) composer.consume(theme)).getBodyMedium();
            l0_2.b(label, androidx.compose.foundation.layout.a_2.t(base, 110), Q3.a_2.g, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, labelStyle, composer, 438, 0, 65528);
            TextStyle valueStyle = ((Typography) composer.consume(theme)).getBodyMedium();
            // flags >> 3 & 0xe moves value's bits from the second argument's group down to the
            // first, where l0_2.b takes its text, and 0x180 marks the third group, the colour, as
            // static. Together they let the value text skip when value is unchanged.
            l0_2.b(value, f0_2.a(1.0f), Q3.a_2.e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer,
                    flags >> 3 & 0xe | 0x180, 0, 65528);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new D3.c_2(changed, 8, label, value));
        }
    }

    public static final void ValueRow(String label, String value, long valueColor, boolean valueBold, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1050134400);
        int flags;
        // The caller's bits for value win when present; only when its group is 0 is value
        // compared, giving 32 if changed and 16 if not.
        if ((changed & 0x30) == 0) {
            flags = (composer.changed(value) ? 32 : 16) | changed;
        } else {
            flags = changed;
        }
        int colorDefault = defaults & 4;
        // defaults bit 4 means valueColor was omitted: its group is marked static (0x180) so it
        // never blocks skipping, and the colour becomes Q3.a_2.e when the body runs. Bit 8 does
        // the same for valueBold with 0xc00 and false.
        if (colorDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.changed(valueColor) ? 256 : 128;
        }
        int boldDefault = defaults & 8;
        if (boldDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.changed(valueBold) ? 2048 : 1024;
        }
        // 0x493 keeps the force bit and the low bit of each of the four argument groups. 1170 = 2
        // | 16 | 128 | 1024 means every argument is reported or compared unchanged, e.g. a rerun
        // with equal value, colour and bold and an unchanged label.
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs. The reassigned valueColor and
            // valueBold are also what the restart lambda carries, together with the original
            // defaults bits, so a rerun resolves them to the same result.
            valueColor = colorDefault != 0 ? Q3.a_2.e : valueColor;
            if (boldDefault != 0) {
                valueBold = false;
            }
            Modifier base = X.l_2.a;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.e(base, 1.0f),
                    Q3.c_2.a, 0.0f, 2);
            Alignment.Vertical verticalAlignment = X.b_2.n;
            MeasurePolicy rowPolicy = d0_2.b(t.i_2.a, verticalAlignment, composer, 48);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = X.a_2.c(composer, rowModifier);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            L.d_2.O(w0.j_2.f, composer, rowPolicy);
            L.d_2.O(w0.j_2.e, composer, locals);
            w0.h_2 setCompositeKey = w0.j_2.g;
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKey)) {
                C.e_2.v(compositeKey, composer, compositeKey, setCompositeKey);
            }
            L.d_2.O(w0.j_2.d, composer, materialized);
            ProvidableCompositionLocal theme = n0_2.a;
            TextStyle labelStyle = ((Typography) composer.consume(theme)).getBodyLarge();
            long labelColor = Q3.a_2.f;
            l0_2.b(label, f0_2.a(1.0f), labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 390, 0, 65528);
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.t(base, Q3.d_2.d));
            TextStyle valueStyle = ((Typography) composer.consume(theme)).getBodyLarge();
            // valueBold selects K0.r.c as the text's fifth argument, null otherwise, and the
            // TextAlign comes from a Q0.g_2 built from 6. In the flag word, value's bits move into
            // the first group, and flags & 0x380 keeps valueColor's bits in the third group, the
            // colour's position in l0_2.b.
            l0_2.b(value, null, valueColor, 0L, valueBold ? K0.r.c : null, 0L, null, (TextAlign) new Q0.g_2(6).boxed(), 0L, 0, false, 0, 0,
                    valueStyle, composer, flags >> 3 & 0xe | flags & 0x380, 0, 64954);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new I3.E(label, value, valueColor, valueBold, changed, defaults));
        }
    }

    public static final void PurchaseOrderItemRow(PurchaseOrderItemDto item, Composer composer, int changed) {
        composer.startRestartGroup(-2123160374);
        // Only item is compared. The mask 3 keeps the force bit and the low bit of item's group,
        // so the row skips when item compares equal (2) and the composer allows skipping.
        if (((changed | (composer.changed(item) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.e(X.l_2.a, 1.0f);
            Alignment.Vertical verticalAlignment = X.b_2.n;
            MeasurePolicy rowPolicy = d0_2.b(t.i_2.a, verticalAlignment, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = X.a_2.c(composer, rowModifier);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            w0.h_2 setPolicy = w0.j_2.f;
            L.d_2.O(setPolicy, composer, rowPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.O(setLocals, composer, rowLocals);
            w0.h_2 setCompositeKey = w0.j_2.g;
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), rowKey)) {
                C.e_2.v(rowKey, composer, rowKey, setCompositeKey);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.O(setModifier, composer, rowMaterialized);
            // The column gets f0_2.a(1.0f) and holds the name and detail lines. It reuses the
            // row's node constructor and setters, with its own key, locals and modifier.
            Modifier columnModifier = f0_2.a(1.0f);
            MeasurePolicy columnPolicy = t.u_2.a(t.i_2.c, X.b_2.p, composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = X.a_2.c(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            L.d_2.O(setPolicy, composer, columnPolicy);
            L.d_2.O(setLocals, composer, columnLocals);
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), columnKey)) {
                C.e_2.v(columnKey, composer, columnKey, setCompositeKey);
            }
            L.d_2.O(setModifier, composer, columnMaterialized);
            String name = item.c;
            ProvidableCompositionLocal theme = n0_2.a;
            l0_2.b(name, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(theme)).getBodyMedium(), composer, 0, 0, 65534);
            // The detail line joins M1.v_2.N(item.g), item.d and M3.n_2.d(item.e) with a space and
            // a separator character. item.d is concatenated directly, so a null there appears as
            // the text null.
            String details = M1.v_2.N(item.g) + " " + item.d + " \u00d7 " + M3.n_2.d(item.e);
            TextStyle detailsStyle = ((Typography) composer.consume(theme)).getBodySmall();
            l0_2.b(details, null, Q3.a_2.g, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, detailsStyle, composer, 384, 0, 65530);
            // This endNode closes the column. The next text, the amount from item.h, is emitted
            // into the row after it, and the second endNode closes the row.
            composer.endNode();
            l0_2.b(M3.n_2.d(item.h), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(theme)).getBodyMedium(),
                    composer, 0, 0, 65534);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new D3.g_2(item, changed, 5));
        }
    }

    public static F0.b_2 createTextStyle(String text, TextStyle style, long color, Density align, FontFamily.Resolver lineHeight, int i, int j) {
        java.util.List emptyList = t2.v_2.d;
        // Builds an N0.c_2 from text, style, the same list t2.v_2.d twice, then lineHeight and
        // align in that order. It wraps that in an F0.b_2 with i, false and color. align carries
        // the Density and lineHeight the FontFamily.Resolver, so callers must pass by position.
        return new F0.b_2(new N0.c_2(text, style, emptyList, emptyList, lineHeight, align), i, false, color);
    }

    public static final void PaymentTypeSelector(String selected, boolean kassaCashAvailable, F2.c_2 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(1399437098);
        // Both selected and kassaCashAvailable are compared here; onSelect's bits come from the
        // caller alone. 146 = 2 | 16 | 128 means all three are unchanged.
        if ((((composer.changed(selected) ? 4 : 2) | changed | (composer.changed(kassaCashAvailable) ? 32 : 16)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The three keys EXTERNAL, KASSA_CASH and NONE are fixed and shown in this order, each
            // paired with its display label.
            Iterable paymentTypes = t2.o_2.w(new Pair[]{new Pair("EXTERNAL",
                    "\u0412\u043d\u0435\u0448\u043d\u044f\u044f \u043e\u043f\u043b\u0430\u0442\u0430"),
                    new Pair("KASSA_CASH",
                    "\u041d\u0430\u043b\u0438\u0447\u043d\u044b\u0435 \u0438\u0437 \u043a\u0430\u0441\u0441\u044b"),
                    new Pair("NONE", "\u0411\u0435\u0437 \u043e\u043f\u043b\u0430\u0442\u044b")});
            MeasurePolicy columnPolicy = t.u_2.a(t.i_2.g(Q3.d_2.b), X.b_2.p, composer, 6);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier base = X.l_2.a;
            Modifier materialized = X.a_2.c(composer, base);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            L.d_2.O(w0.j_2.f, composer, columnPolicy);
            L.d_2.O(w0.j_2.e, composer, locals);
            w0.h_2 setCompositeKey = w0.j_2.g;
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKey)) {
                C.e_2.v(compositeKey, composer, compositeKey, setCompositeKey);
            }
            L.d_2.O(w0.j_2.d, composer, materialized);
            // A replace group wraps the loop so per-item remembered slots are tied to position.
            // With the fixed three-item list, each item keeps its own interaction source and click
            // lambda across recompositions.
            composer.startReplaceGroup(-716158508);
            for (Pair paymentType : (Iterable<Pair>) paymentTypes) {
                String paymentTypeKey = (String) paymentType.getFirst();
                String paymentTypeLabel = (String) paymentType.getSecond();
                // Cash from the register is only selectable when it is available.
                boolean enabled = !G2.l_2.a(paymentTypeKey, "KASSA_CASH") || kassaCashAvailable;
                // Equality with selected decides the highlight, so a value outside the three keys
                // leaves every item unselected. The selected item gets background Q3.a_2.c and
                // border Q3.a_2.a, the others Q3.a_2.h and Q3.a_2.k, all with border width 1.
                boolean isSelected = G2.l_2.a(paymentTypeKey, selected);
                RoundedCornerShape shape = y.e_2.a(Q3.b_2.b);
                long background = isSelected ? Q3.a_2.c : Q3.a_2.h;
                float borderWidth = 1;
                BorderStroke border = d0.c_2.a(borderWidth, isSelected ? Q3.a_2.a : Q3.a_2.k);
                Modifier itemModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.e(base, 1.0f),
                        Q3.c_2.b, 0.0f, 2);
                composer.startReplaceGroup(1250613359);
                // The interaction source is created once per item position and reused afterwards;
                // its slot has no keys.
                Object interactionSlot = composer.rememberedValue();
                Object empty = L.l_2.a;
                if (interactionSlot == empty) {
                    interactionSlot = C.e_2.u(composer);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) interactionSlot;
                composer.endReplaceGroup();
                D0.f role = new D0.f(3);
                composer.startReplaceGroup(1250620059);
                boolean keyChanged = composer.changed(paymentTypeKey);
                Object clickSlot = composer.rememberedValue();
                // The click lambda holds the item's key and onSelect and is rebuilt only when the
                // key compares changed.
                if (keyChanged || clickSlot == empty) {
                    clickSlot = new L3.o_2(1, paymentTypeKey, onSelect);
                    composer.updateRememberedValue(clickSlot);
                }
                F2.a_2 onClick = (F2.a_2) clickSlot;
                composer.endReplaceGroup();
                // enabled goes into foundation a_2.c together with the interaction source, role
                // and onClick. So while kassaCashAvailable is false, the KASSA_CASH card's clicks
                // are governed by that false flag. The card content lambda also receives enabled,
                // isSelected and the label.
                j0_2.a(androidx.compose.foundation.a_2.c(itemModifier, interactionSource, null, enabled, role, onClick, 8), shape,
                        background, 0L, 0.0f, border,
                        T.b_2.b(-1152964138, new app.cashier.ui.PaymentStatusLambda2(enabled, isSelected, paymentTypeLabel, 1), composer), composer,
                        12582912, 56);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new D3.k_2(selected, kassaCashAvailable, onSelect, changed));
        }
    }

    public static final void LoadingIndicator(int changed, Composer composer) {
        composer.startRestartGroup(327688378);
        // changed == 0 means the caller reported nothing, so the only skip case is a plain
        // recomposition with no forced rerun; any non-zero changed runs the body.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // H.U_2.c receives colour Q3.a_2.l here; SettingsScreen makes the same call with
            // Q3.a_2.k below its header.
            H.U_2.c(null, 0.0f, Q3.a_2.l, composer, 384);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new D3.l_2(changed, 2));
        }
    }

    public static final void SectionHeader(String title, Z_2 contentPadding, T.a_2 headerRight, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1597932173);
        // defaults bit 2 means contentPadding was omitted: its group becomes static (0x30), and
        // the body replaces it with Q3.d_2.e on all four sides. Otherwise the caller's bits are
        // used, or contentPadding is compared when the caller gave none.
        int paddingDefault = defaults & 2;
        int flags;
        if (paddingDefault != 0) {
            flags = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            flags = (composer.changed(contentPadding) ? 32 : 16) | changed;
        } else {
            flags = changed;
        }
        // Only contentPadding can be compared; title's and headerRight's bits come from the
        // caller. 146 = 2 | 16 | 128 means all three are unchanged.
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (paddingDefault != 0) {
                float padding = Q3.d_2.e;
                contentPadding = new Z_2(padding, padding, padding, padding);
            }
            MeasurePolicy columnPolicy = t.u_2.a(t.i_2.c, X.b_2.p, composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier base = X.l_2.a;
            Modifier materialized = X.a_2.c(composer, base);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            L.d_2.O(w0.j_2.f, composer, columnPolicy);
            L.d_2.O(w0.j_2.e, composer, locals);
            w0.h_2 setCompositeKey = w0.j_2.g;
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKey)) {
                C.e_2.v(compositeKey, composer, compositeKey, setCompositeKey);
            }
            L.d_2.O(w0.j_2.d, composer, materialized);
            // The title is drawn by o0.c_2.j above the card, with modifier a_2.n(base, 0, 0,
            // Q3.d_2.c, 6), and the card follows in the same column.
            o0.c_2.j(title, androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, Q3.d_2.c, 6), composer, 54, 0);
            Modifier cardModifier = androidx.compose.foundation.layout.a_2.e(base, 1.0f);
            T.a_2 cardContent = T.b_2.b(1214333636, new D3.o_2(headerRight, 1), composer);
            // flags & 0x70 forwards contentPadding's bits unchanged because it is the card's
            // second argument too, so the card can skip when the padding is unchanged. headerRight
            // reaches the card only through the D3.o_2 content lambda.
            o0.c_2.b(cardModifier, contentPadding, false, null, null, cardContent, composer, flags & 0x70 | 0x30006, 28);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the resolved contentPadding with the original defaults
            // bits, which replace it with the same default on rerun.
            scope.updateScope(new I3.F(title, contentPadding, headerRight, changed, defaults));
        }
    }

    public static final void OptionList(String title, List options, Object selected, F2.c_2 onSelect, Composer composer, int changed) {
        G2.l_2.e(onSelect, "onSelect");
        composer.startRestartGroup(1726834858);
        // selected is compared unconditionally. onSelect is compared by instance unless the caller
        // already supplied its group. Bits for title and options come only from changed.
        int flags = (composer.changed(selected) ? 256 : 128) | changed;
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        // The body runs unless all four low group bits match 1170 and skipping is allowed; the
        // skip branch sits in the else at the end.
        if ((flags & 0x493) != 1170 || !composer.getSkipping()) {
            MeasurePolicy columnPolicy = t.u_2.a(t.i_2.c, X.b_2.p, composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier base = X.l_2.a;
            Modifier columnMaterialized = X.a_2.c(composer, base);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            w0.h_2 setPolicy = w0.j_2.f;
            L.d_2.O(setPolicy, composer, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.O(setLocals, composer, columnLocals);
            w0.h_2 setCompositeKey = w0.j_2.g;
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), columnKey)) {
                C.e_2.v(columnKey, composer, columnKey, setCompositeKey);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.O(setModifier, composer, columnMaterialized);
            TextStyle titleStyle = ((Typography) composer.consume(n0_2.a)).getTitleSmall();
            long titleColor = Q3.a_2.f;
            l0_2.b(title, androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, Q3.d_2.b, 7), titleColor, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, titleStyle, composer, 438, 0, 65528);
            // Options are laid out in a row nested in the column, after the title; the row's
            // arrangement is t.i_2.g(Q3.d_2.c).
            MeasurePolicy rowPolicy = d0_2.b(t.i_2.g(Q3.d_2.c), X.b_2.m, composer, 6);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = X.a_2.c(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            L.d_2.O(setPolicy, composer, rowPolicy);
            L.d_2.O(setLocals, composer, rowLocals);
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), rowKey)) {
                C.e_2.v(rowKey, composer, rowKey, setCompositeKey);
            }
            L.d_2.O(setModifier, composer, rowMaterialized);
            composer.startReplaceGroup(-6251478);
            for (Object entry : options) {
                // Each entry must be a Pair whose first element is the option value and second a
                // String label; any other element fails the cast with ClassCastException.
                Pair optionPair = (Pair) entry;
                Object option = optionPair.getFirst();
                String label = (String) optionPair.getSecond();
                boolean isSelected = G2.l_2.a(option, selected);
                composer.startReplaceGroup(1713803395);
                // (flags & 0x1c00) == 2048 is true only when onSelect's group says changed.
                // Together with comparing option by instance, it decides whether the C3.s_2 click
                // lambda is rebuilt for this position.
                boolean onSelectChanged = (flags & 0x1c00) == 2048;
                boolean invalid = composer.changedInstance(option) | onSelectChanged;
                Object clickSlot = composer.rememberedValue();
                if (invalid || clickSlot == L.l_2.a) {
                    clickSlot = new C3.s_2(onSelect, 7, option);
                    composer.updateRememberedValue(clickSlot);
                }
                F2.a_2 onClick = (F2.a_2) clickSlot;
                composer.endReplaceGroup();
                // o0.c_2.c receives the label, whether this option equals selected, and the click
                // lambda; several options equal to selected would all be marked.
                o0.c_2.c(label, isSelected, onClick, null, false, composer, 0);
            }
            composer.endReplaceGroup();
            // The first endNode closes the option row and the second the column opened first,
            // mirroring the order of the start calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new I3.G_2(title, options, selected, onSelect, changed, 0));
        }
    }

    public static final void SettingsScreen(Modifier modifier, SettingsViewModel vm, Composer composer, int changed) {
        SnapshotMutationPolicy policy = U_2.i;
        composer.startRestartGroup(1314956670);
        SettingsViewModel viewModel = vm;
        // vm's group is forced to 0x10, reported unchanged, so only modifier's comparison and the
        // caller's force bit decide skipping (18 = 2 | 16).
        if ((((composer.changed(modifier) ? 4 : 2) | changed | 0x10) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0 of changed with still-valid defaults means defaults were computed in an
            // earlier pass, and vm is kept. In every other case vm is replaced by the
            // SettingsViewModel that c3.j_2.p obtains from the nearest ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner storeOwner = x1.b_2.a(composer);
                // Without a ViewModelStoreOwner in the composition, there is no view model to use,
                // and composition fails here.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = d0.c_2.i(storeOwner, composer);
                composer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner's defaults when it provides them, otherwise
                // from w1.a_2.b.
                CreationExtras creationExtras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : w1.a_2.b;
                ViewModel created = c3.j_2.p(SettingsViewModel.class, storeOwner, factory, creationExtras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (SettingsViewModel) created;
            }
            composer.endDefaults();
            // Each view-model stream is wrapped by d0.h_2.j into a State; the content and dialogs
            // below read these States rather than the streams.
            State state = d0.h_2.j(viewModel.getState(), composer);
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.consume(localContext);
            State pendingOps = d0.h_2.j(viewModel.getPendingOps(), composer);
            State failedOps = d0.h_2.j(viewModel.getFailedOps(), composer);
            State isSyncing = d0.h_2.j(viewModel.isSyncing(), composer);
            State syncReport = d0.h_2.j(viewModel.getSyncReport(), composer);
            State message = d0.h_2.j(viewModel.getMessage(), composer);
            String messageText = (String) message.getValue();
            composer.startReplaceGroup(1714729471);
            // The message handler H3.c_2 is rebuilt when the message State, the context or the
            // view model changes. L.d_2.e receives it together with the current message text.
            boolean messageChanged = composer.changed(message) | composer.changedInstance(context) | composer.changedInstance(viewModel);
            Object messageSlot = composer.rememberedValue();
            Object empty = L.l_2.a;
            if (messageChanged || messageSlot == empty) {
                messageSlot = new H3.c_2(message, context, viewModel, null);
                composer.updateRememberedValue(messageSlot);
            }
            F2.e_2 showMessage = (F2.e_2) messageSlot;
            composer.endReplaceGroup();
            L.d_2.e(showMessage, composer, messageText);
            composer.startReplaceGroup(1714734961);
            // Five pieces of screen state start here. The logout, clear-logs and clear-queue
            // confirmations and the printer-scan flag begin false, and setupProfile begins null;
            // each is created once per slot and shared with the content lambda and the dialog code
            // below.
            Object logoutSlot = composer.rememberedValue();
            if (logoutSlot == empty) {
                logoutSlot = L.d_2.H(Boolean.FALSE, policy);
                composer.updateRememberedValue(logoutSlot);
            }
            MutableState confirmLogout = (MutableState) logoutSlot;
            Object clearLogsSlot = C.e_2.i(1714737105, composer, false);
            if (clearLogsSlot == empty) {
                clearLogsSlot = L.d_2.H(Boolean.FALSE, policy);
                composer.updateRememberedValue(clearLogsSlot);
            }
            MutableState confirmClearLogs = (MutableState) clearLogsSlot;
            Object clearQueueSlot = C.e_2.i(1714739281, composer, false);
            if (clearQueueSlot == empty) {
                clearQueueSlot = L.d_2.H(Boolean.FALSE, policy);
                composer.updateRememberedValue(clearQueueSlot);
            }
            MutableState confirmClearQueue = (MutableState) clearQueueSlot;
            Object scanSlot = C.e_2.i(1714741201, composer, false);
            if (scanSlot == empty) {
                scanSlot = L.d_2.H(Boolean.FALSE, policy);
                composer.updateRememberedValue(scanSlot);
            }
            MutableState showPrinterScan = (MutableState) scanSlot;
            Object profileSlot = C.e_2.i(1714745217, composer, false);
            if (profileSlot == empty) {
                profileSlot = L.d_2.H(null, policy);
                composer.updateRememberedValue(profileSlot);
            }
            MutableState setupProfile = (MutableState) profileSlot;
            composer.endReplaceGroup();
            // The result launcher is assembled from contract D_2(18), a B_2 result handler bound
            // to the view model, a key from a.a_2.J, and the ActivityResultRegistry found through
            // c.g_2.a or the Context chain.
            D_2 contract = new D_2(18);
            composer.startReplaceGroup(1714755857);
            boolean resultChanged = composer.changedInstance(viewModel);
            Object resultSlot = composer.rememberedValue();
            if (resultChanged || resultSlot == empty) {
                resultSlot = new B_2(0, viewModel);
                composer.updateRememberedValue(resultSlot);
            }
            F2.c_2 onLauncherResult = (F2.c_2) resultSlot;
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-1408504823);
            L.d_2.K(contract, composer);
            State currentOnResult = L.d_2.K(onLauncherResult, composer);
            String launcherKey = (String) a.a_2.J(new Object[0], null, c.b_2.e, composer, 3072, 6);
            composer.startReplaceableGroup(1418020823);
            ActivityResultRegistryOwner registryOwner = (ActivityResultRegistryOwner) composer.consume(c.g_2.a);
            if (registryOwner == null) {
                // Walk the context wrappers until a registry owner is found.
                Context ownerContext = (Context) composer.consume(localContext);
                while (ownerContext instanceof ContextWrapper && !(ownerContext instanceof ActivityResultRegistryOwner)) {
                    ownerContext = ((ContextWrapper) ownerContext).getBaseContext();
                }
                // Same wrapper walk as for the back dispatcher: the result is the first
                // ContextWrapper that is an ActivityResultRegistryOwner, or null.
                registryOwner = ownerContext instanceof ContextWrapper ? (ActivityResultRegistryOwner) ownerContext : null;
            }
            composer.endReplaceGroup();
            if (registryOwner == null) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            b.l_2 registry = b.l_2.of(registryOwner.getActivityResultRegistry());
            composer.startReplaceableGroup(-1672765924);
            Object holderSlot = composer.rememberedValue();
            if (holderSlot == empty) {
                holderSlot = new c.a_2();
                composer.updateRememberedValue(holderSlot);
            }
            // The holder and the c.i_2 launcher built around it are each created once. The
            // launcher object stays the same while the registration behind the holder is redone
            // when its inputs change.
            c.a_2 launcherHolder = (c.a_2) holderSlot;
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-1672765850);
            Object launcherSlot = composer.rememberedValue();
            if (launcherSlot == empty) {
                launcherSlot = new c.i_2(launcherHolder);
                composer.updateRememberedValue(launcherSlot);
            }
            c.i_2 launcher = (c.i_2) launcherSlot;
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-1672765582);
            // Registration through B.a_2 is rebuilt when the holder, registry, key, contract or
            // the latest result handler compares changed.
            boolean registerChanged = composer.changed(launcherHolder) | composer.changed(registry) | composer.changed(launcherKey)
                    | composer.changed(contract) | composer.changed(currentOnResult);
            Object registerSlot = composer.rememberedValue();
            if (registerChanged || registerSlot == empty) {
                registerSlot = new B.a_2(launcherHolder, registry, launcherKey, contract, currentOnResult, 2);
                composer.updateRememberedValue(registerSlot);
            }
            F2.c_2 registerLauncher = (F2.c_2) registerSlot;
            composer.endReplaceGroup();
            boolean registryChanged = composer.changed(registry);
            // The L.F effect that wraps the registration is keyed on key, registry and contract
            // only.
            boolean effectChanged = composer.changed(launcherKey) | registryChanged | composer.changed(contract);
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new L.F(registerLauncher);
                composer.updateRememberedValue(effectSlot);
            }
            L.F launcherEffect = (L.F) effectSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1714761016);
            // onScanPrinters captures the view model, the launcher and the showPrinterScan flag,
            // and is rebuilt when the view model or launcher instance changes.
            boolean scanChanged = composer.changedInstance(viewModel) | composer.changedInstance(launcher);
            Object onScanSlot = composer.rememberedValue();
            if (scanChanged || onScanSlot == empty) {
                onScanSlot = new I3.i_2(viewModel, launcher, showPrinterScan, 1);
                composer.updateRememberedValue(onScanSlot);
            }
            F2.a_2 onScanPrinters = (F2.a_2) onScanSlot;
            composer.endReplaceGroup();
            Modifier rootModifier = androidx.compose.foundation.a_2.a(modifier.then(androidx.compose.foundation.layout.a_2.c), Q3.a_2.i,
                    e0.I_2.a);
            MeasurePolicy columnPolicy = t.u_2.a(t.i_2.c, X.b_2.p, composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = X.a_2.c(composer, rootModifier);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            w0.h_2 setPolicy = w0.j_2.f;
            L.d_2.O(setPolicy, composer, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.O(setLocals, composer, columnLocals);
            w0.h_2 setCompositeKey = w0.j_2.g;
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), columnKey)) {
                C.e_2.v(columnKey, composer, columnKey, setCompositeKey);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.O(setModifier, composer, columnMaterialized);
            // The screen header shows a fixed title and takes b from the current SettingsUiState.
            a.a_2.e("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438", null, ((SettingsUiState) state.getValue()).b, null,
                    null, null, composer, 6, 58);
            H.U_2.c(null, 0.0f, Q3.a_2.k, composer, 384);
            Modifier boxModifier = t.x_2.a();
            MeasurePolicy boxPolicy = t.o_2.e(X.b_2.d, false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = X.a_2.c(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            L.d_2.O(setPolicy, composer, boxPolicy);
            L.d_2.O(setLocals, composer, boxLocals);
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), boxKey)) {
                C.e_2.v(boxKey, composer, boxKey, setCompositeKey);
            }
            L.d_2.O(setModifier, composer, boxMaterialized);
            // The content lambda receives every State and remembered flag it needs. The dialogs
            // below are emitted after both endNode calls, outside the column and box, and appear
            // only while their flags are set.
            M1.v_2.j(null, 0.0f,
                    T.b_2.b(1144803169,
                    new SettingsScreenContent(state, confirmLogout, onScanPrinters, viewModel, setupProfile, pendingOps,
                    failedOps, isSyncing, confirmClearQueue, syncReport, context, confirmClearLogs), composer), composer, 384,
                    3);
            composer.endNode();
            composer.endNode();
            composer.startReplaceGroup(1715108612);
            if ((Boolean) confirmLogout.getValue()) {
                composer.startReplaceGroup(1715117344);
                // The confirm action is rebuilt when the view-model instance changes; the dismiss
                // action depends only on confirmLogout, so it is created once.
                boolean vmChanged = composer.changedInstance(viewModel);
                Object confirmSlot = composer.rememberedValue();
                if (vmChanged || confirmSlot == empty) {
                    confirmSlot = new I3.C_2(viewModel, confirmLogout, 2);
                    composer.updateRememberedValue(confirmSlot);
                }
                F2.a_2 onConfirm = (F2.a_2) confirmSlot;
                Object dismissSlot = C.e_2.i(1715119724, composer, false);
                if (dismissSlot == empty) {
                    dismissSlot = new I3.e_2(confirmLogout, 6);
                    composer.updateRememberedValue(dismissSlot);
                }
                F2.a_2 onDismissDialog = (F2.a_2) dismissSlot;
                composer.endReplaceGroup();
                I2.a_2.j("\u0412\u044b\u0439\u0442\u0438 \u0438\u0437 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430?",
                        "\u041f\u0440\u0438\u0432\u044f\u0437\u043a\u0430 \u0431\u0443\u0434\u0435\u0442 \u0441\u0431\u0440\u043e\u0448\u0435\u043d\u0430. \u0427\u0442\u043e\u0431\u044b \u0441\u043d\u043e\u0432\u0430 \u0432\u043e\u0439\u0442\u0438, \u043f\u043e\u043d\u0430\u0434\u043e\u0431\u0438\u0442\u0441\u044f \u043d\u043e\u0432\u044b\u0439 \u043a\u043e\u0434 \u043f\u0440\u0438\u0432\u044f\u0437\u043a\u0438 \u0438\u0437 \u0430\u0434\u043c\u0438\u043d\u043a\u0438.",
                        "\u0412\u044b\u0439\u0442\u0438", onConfirm, onDismissDialog, false, composer, 25014, 32);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1715121718);
            if ((Boolean) confirmClearLogs.getValue()) {
                composer.startReplaceGroup(1715128742);
                // Same pattern for clearing logs: confirm bound to the view model and
                // confirmClearLogs, dismiss bound to the flag alone.
                boolean vmChanged = composer.changedInstance(viewModel);
                Object confirmSlot = composer.rememberedValue();
                if (vmChanged || confirmSlot == empty) {
                    confirmSlot = new I3.C_2(viewModel, confirmClearLogs, 3);
                    composer.updateRememberedValue(confirmSlot);
                }
                F2.a_2 onConfirm = (F2.a_2) confirmSlot;
                Object dismissSlot = C.e_2.i(1715131311, composer, false);
                if (dismissSlot == empty) {
                    dismissSlot = new I3.e_2(confirmClearLogs, 7);
                    composer.updateRememberedValue(dismissSlot);
                }
                F2.a_2 onDismissDialog = (F2.a_2) dismissSlot;
                composer.endReplaceGroup();
                I2.a_2.j("\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c \u043b\u043e\u0433\u0438?",
                        "\u041d\u0430\u043a\u043e\u043f\u043b\u0435\u043d\u043d\u044b\u0435 \u043b\u043e\u0433\u0438 \u0431\u0443\u0434\u0443\u0442 \u0443\u0434\u0430\u043b\u0435\u043d\u044b \u0438\u0437 \u043f\u0430\u043c\u044f\u0442\u0438 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f.",
                        "\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c", onConfirm, onDismissDialog, false, composer, 25014, 32);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1715133607);
            if ((Boolean) confirmClearQueue.getValue()) {
                // The warning embeds pendingOps as read in this composition; since that State is
                // read here, a new count recomposes the dialog text.
                String queueWarning = "\u0412 \u043e\u0447\u0435\u0440\u0435\u0434\u0438 " + ((Number) pendingOps.getValue()).intValue()
                        + " \u043e\u043f\u0435\u0440\u0430\u0446., \u0441\u0440\u0435\u0434\u0438 \u043d\u0438\u0445 \u043c\u043e\u0433\u0443\u0442 \u0431\u044b\u0442\u044c \u043e\u0444\u043b\u0430\u0439\u043d-\u043e\u043f\u043b\u0430\u0442\u044b. \u041f\u043e\u0441\u043b\u0435 \u043e\u0447\u0438\u0441\u0442\u043a\u0438 \u043e\u043d\u0438 \u041d\u0415 \u043f\u043e\u043f\u0430\u0434\u0443\u0442 \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440: \u0437\u0430\u043a\u0430\u0437\u044b \u0438 \u0434\u0435\u043d\u044c\u0433\u0438 \u043f\u043e \u043d\u0438\u043c \u043d\u0435 \u043f\u043e\u044f\u0432\u044f\u0442\u0441\u044f \u0432 \u043e\u0442\u0447\u0451\u0442\u0430\u0445. \u0414\u0435\u043b\u0430\u0439\u0442\u0435 \u044d\u0442\u043e \u0442\u043e\u043b\u044c\u043a\u043e \u0435\u0441\u043b\u0438 \u043e\u043f\u0435\u0440\u0430\u0446\u0438\u0438 \u043d\u0435 \u043f\u0440\u043e\u0445\u043e\u0434\u044f\u0442 \u0441\u043e\u0432\u0441\u0435\u043c.";
                composer.startReplaceGroup(1715147016);
                boolean vmChanged = composer.changedInstance(viewModel);
                Object confirmSlot = composer.rememberedValue();
                if (vmChanged || confirmSlot == empty) {
                    confirmSlot = new I3.C_2(viewModel, confirmClearQueue, 0);
                    composer.updateRememberedValue(confirmSlot);
                }
                F2.a_2 onConfirm = (F2.a_2) confirmSlot;
                Object dismissSlot = C.e_2.i(1715149648, composer, false);
                if (dismissSlot == empty) {
                    dismissSlot = new I3.e_2(confirmClearQueue, 4);
                    composer.updateRememberedValue(dismissSlot);
                }
                F2.a_2 onDismissDialog = (F2.a_2) dismissSlot;
                composer.endReplaceGroup();
                I2.a_2.j("\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c \u043e\u0447\u0435\u0440\u0435\u0434\u044c \u0434\u043e\u0441\u044b\u043b\u0430?",
                        queueWarning, "\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c", onConfirm, onDismissDialog, false, composer, 24966, 32);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1715152176);
            if ((Boolean) showPrinterScan.getValue()) {
                // The scan sheet takes the found printers from f and the scanning flag from g of
                // the latest SettingsUiState.
                List foundPrinters = ((SettingsUiState) state.getValue()).f;
                boolean scanning = ((SettingsUiState) state.getValue()).g;
                composer.startReplaceGroup(1715156550);
                boolean rescanChanged = composer.changedInstance(viewModel);
                Object rescanSlot = composer.rememberedValue();
                if (rescanChanged || rescanSlot == empty) {
                    // A function reference to the view model's rescanSubnet, remembered until the
                    // view-model instance changes.
                    C3.m_2 rescanReference = new C3.m_2(0, viewModel, SettingsViewModel.class, "rescanSubnet",
                            "rescanSubnet()V", 0, 0, 7);
                    composer.updateRememberedValue(rescanReference);
                    rescanSlot = rescanReference;
                }
                G2.j_2 rescanFunction = (G2.j_2) rescanSlot;
                composer.endReplaceGroup();
                F2.a_2 onRescan = (F2.a_2) rescanFunction;
                composer.startReplaceGroup(1715158147);
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new I3.C_2(viewModel, showPrinterScan, 1);
                    composer.updateRememberedValue(dismissSlot);
                }
                F2.a_2 onDismissScan = (F2.a_2) dismissSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1715160932);
                boolean pickChanged = composer.changedInstance(viewModel);
                Object pickSlot = composer.rememberedValue();
                if (pickChanged || pickSlot == empty) {
                    // Both the dismiss action and the printer-pick action capture showPrinterScan
                    // along with the view model.
                    pickSlot = new I3.D_2(viewModel, showPrinterScan, 0);
                    composer.updateRememberedValue(pickSlot);
                }
                F2.c_2 onPickPrinter = (F2.c_2) pickSlot;
                composer.endReplaceGroup();
                L1.z_2.x(foundPrinters, scanning, onRescan, onDismissScan, onPickPrinter, composer, 0);
            }
            composer.endReplaceGroup();
            PrinterProfile printerProfile = (PrinterProfile) setupProfile.getValue();
            // The printer setup panel appears while setupProfile holds a profile. onClose receives
            // setupProfile, and onSave is bound to both the view model and setupProfile.
            if (printerProfile != null) {
                List printOrderActions = ((SettingsUiState) state.getValue()).j;
                composer.startReplaceGroup(397122407);
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new I3.e_2(setupProfile, 5);
                    composer.updateRememberedValue(closeSlot);
                }
                F2.a_2 onClose = (F2.a_2) closeSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(397124020);
                boolean saveChanged = composer.changedInstance(viewModel);
                Object saveSlot = composer.rememberedValue();
                if (saveChanged || saveSlot == empty) {
                    saveSlot = new I3.D_2(viewModel, setupProfile, 1);
                    composer.updateRememberedValue(saveSlot);
                }
                F2.c_2 onSave = (F2.c_2) saveSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(397127945);
                boolean testChanged = composer.changedInstance(viewModel);
                Object testSlot = composer.rememberedValue();
                if (testChanged || testSlot == empty) {
                    // testPrintProfile and printSelfTest are bound as references that, per their
                    // descriptors, take a PrinterProfile and return a coroutine Job.
                    C0.h_2 testReference = new C0.h_2(1, viewModel, SettingsViewModel.class, "testPrintProfile",
                            "testPrintProfile(Lru/bravevio/cashier/features/settings/PrinterProfile;)Lkotlinx/coroutines/Job;",
                            8, 1);
                    composer.updateRememberedValue(testReference);
                    testSlot = testReference;
                }
                F2.c_2 onTestPrint = (F2.c_2) testSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(397129890);
                boolean actionChanged = composer.changedInstance(viewModel);
                Object actionSlot = composer.rememberedValue();
                if (actionChanged || actionSlot == empty) {
                    actionSlot = new D3.g_2(2, viewModel);
                    composer.updateRememberedValue(actionSlot);
                }
                F2.e_2 onActionChanged = (F2.e_2) actionSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(397132390);
                boolean selfTestChanged = composer.changedInstance(viewModel);
                Object selfTestSlot = composer.rememberedValue();
                if (selfTestChanged || selfTestSlot == empty) {
                    C0.h_2 selfTestReference = new C0.h_2(1, viewModel, SettingsViewModel.class, "printSelfTest",
                            "printSelfTest(Lru/bravevio/cashier/features/settings/PrinterProfile;)Lkotlinx/coroutines/Job;",
                            8, 2);
                    composer.updateRememberedValue(selfTestReference);
                    selfTestSlot = selfTestReference;
                }
                F2.c_2 onSelfTest = (F2.c_2) selfTestSlot;
                composer.endReplaceGroup();
                M1.v_2.i(printerProfile, printOrderActions, onClose, onSave, onTestPrint, onActionChanged, onSelfTest, composer, 392);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the resolved viewModel rather than vm, so a rerun reuses
            // the instance from this pass.
            scope.updateScope(new D3.c_2(changed, 4, modifier, viewModel));
        }
    }

    public static final void PurchaseOrderDetailsDialog(StoreViewModel vm, PurchaseOrderDto order, F2.a_2 onDismiss, Composer composer, int changed) {
        SnapshotMutationPolicy policy = U_2.i;
        G2.l_2.e(vm, "vm");
        G2.l_2.e(onDismiss, "onDismiss");
        composer.startRestartGroup(-1992244209);
        int flags;
        // When the caller gives no bits for vm, bit 8 of changed chooses the comparison: equality
        // through changed when clear, identity through changedInstance when set. Bit 0x40 plays
        // the same role for order.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.changed(vm) : composer.changedInstance(vm)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((changed & 0x40) == 0 ? composer.changed(order) : composer.changedInstance(order)) ? 32 : 16;
        }
        // onDismiss is compared by instance unless the caller supplied its bits. The resulting
        // dirty word decides skipping with 146 = 2 | 16 | 128, all three unchanged.
        int dirty = (changed & 0x180) == 0 ? flags | (composer.changedInstance(onDismiss) ? 256 : 128) : flags;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State isShiftOpen = d0.h_2.j(vm.isShiftOpen(), composer);
            // The coroutine scope is created once, kept in the slot inside an L.y_2, reused on
            // every recomposition, and passed to both the action and content lambdas.
            Object scopeSlot = composer.rememberedValue();
            Object empty = L.l_2.a;
            if (scopeSlot == empty) {
                CoroutineScope newScope = L.d_2.w(composer);
                L.y_2 scopeHolder = new L.y_2(newScope);
                composer.updateRememberedValue(scopeHolder);
                scopeSlot = scopeHolder;
            }
            CoroutineScope coroutineScope = ((L.y_2) scopeSlot).d;
            composer.startReplaceGroup(-212527966);
            // order only seeds this state on the first composition; everything below reads
            // orderInfo, which the action and content lambdas also receive.
            Object orderSlot = composer.rememberedValue();
            if (orderSlot == empty) {
                orderSlot = L.d_2.H(order, policy);
                composer.updateRememberedValue(orderSlot);
            }
            MutableState orderInfo = (MutableState) orderSlot;
            Object paymentSlot = C.e_2.i(-212525979, composer, false);
            if (paymentSlot == empty) {
                // EXTERNAL is the initial payment type, one of the three keys PaymentTypeSelector
                // offers.
                paymentSlot = L.d_2.H("EXTERNAL", policy);
                composer.updateRememberedValue(paymentSlot);
            }
            MutableState paymentType = (MutableState) paymentSlot;
            Object markingSlot = C.e_2.i(-212524032, composer, false);
            if (markingSlot == empty) {
                markingSlot = L.d_2.H(Boolean.FALSE, policy);
                composer.updateRememberedValue(markingSlot);
            }
            MutableState isMarking = (MutableState) markingSlot;
            Object errorSlot = C.e_2.i(-212522360, composer, false);
            if (errorSlot == empty) {
                errorSlot = L.d_2.H(null, policy);
                composer.updateRememberedValue(errorSlot);
            }
            MutableState actError = (MutableState) errorSlot;
            composer.endReplaceGroup();
            String status = ((PurchaseOrderDto) orderInfo.getValue()).b;
            G2.l_2.e(status, "status");
            // The status comparison ignores case, so SHIPPED, Shipped and shipped all count.
            boolean isActionable = status.equalsIgnoreCase("SHIPPED") || status.equalsIgnoreCase("DELIVERED");
            // Shipped or delivered orders can be acted on until they are received.
            boolean canAct = isActionable && ((PurchaseOrderDto) orderInfo.getValue()).l == null;
            // Example: status Delivered with l null gives canAct true, isNew false and isReceived
            // false. Once l holds a value, canAct turns false and isReceived true whatever the
            // status.
            String status2 = ((PurchaseOrderDto) orderInfo.getValue()).b;
            G2.l_2.e(status2, "status");
            boolean isNew = status2.equalsIgnoreCase("NEW");
            boolean isReceived = ((PurchaseOrderDto) orderInfo.getValue()).l != null;
            String fromName = ((PurchaseOrderDto) orderInfo.getValue()).q.b;
            int itemCount = ((PurchaseOrderDto) orderInfo.getValue()).p.size();
            Instant createdAt = ((PurchaseOrderDto) orderInfo.getValue()).m;
            G2.l_2.e(createdAt, "instant");
            // The subtitle starts with the item count, the size of p, followed by a fixed label
            // and the creation time formatted with StoreScreenKt.dateFormatter.
            String created = StoreScreenKt.dateFormatter.format(createdAt);
            G2.l_2.d(created, "format(...)");
            String orderSubtitle = itemCount + " \u043f\u043e\u0437. \u00b7 " + created;
            float dialogWidth = 520;
            composer.startReplaceGroup(-212506099);
            T.a_2 actions;
            // actions stays null when the order cannot be acted on. Otherwise the I3.l_2 lambda
            // receives the scope, the view model and all four state holders.
            if (!canAct) {
                actions = null;
            } else {
                actions = T.b_2.b(590815900, new I3.l_2(coroutineScope, vm, isMarking, actError, orderInfo, paymentType, 4), composer);
            }
            composer.endReplaceGroup();
            // dirty >> 6 & 0xe moves onDismiss's bits from the third group to the first, its
            // position in I2.a_2.a. The dialog width is 520, and OrderDetailsContent receives the
            // derived flags plus every state holder.
            I2.a_2.a(onDismiss, fromName, null, orderSubtitle, dialogWidth, false, true, actions, "\u0417\u0430\u043a\u0440\u044b\u0442\u044c",
                    T.b_2.b(-1226623046, new OrderDetailsContent(isReceived, canAct, isNew, coroutineScope, vm, onDismiss, orderInfo,
                    paymentType, isShiftOpen, actError, isMarking), composer), composer, dirty >> 6 & 0xe | 0x36186000, 36);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new I3.g_2(vm, order, onDismiss, changed));
        }
    }

    // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
    public static final long packTwoFloats(float t1, float t2) {
        long high = Float.floatToRawIntBits(t1);
        // The low word is masked to 32 bits because widening a negative int sign-extends: for t2 =
        // -1.0f, the bits 0xBF800000 would become 0xFFFFFFFFBF800000 and overwrite the high word.
        // The high word needs no mask, since the shift by 32 pushes its sign extension out.
        return Float.floatToRawIntBits(t2) & 0xFFFFFFFFL | high << 32;
    }

    public static final D.q_2 createSelection(M_2 layout, D.k_2 offsetMapper) {
        // isStartHandle is true only when layout.c() is 1. Both boundaries come from the same
        // layout state, the first with isLeftSide true and the second with false, and the flag is
        // stored in the result.
        boolean isStartHandle = layout.c() == 1;
        D.o_2 textLayoutState = (D.o_2) layout.d;
        return new D.q_2(getOffsetForBoundary(textLayoutState, isStartHandle, true, offsetMapper),
                getOffsetForBoundary(textLayoutState, isStartHandle, false, offsetMapper), isStartHandle);
    }

    public static final Object[] insertTwoElements(Object[] array, int index, Object element1, Object element2) {
        // The result is two longer. t2.l_2.B is given the range 0 to index, and t2.l_2.z a
        // destination of index + 2 with the range index to array.length. The new elements then
        // fill index and index + 1, so [a, b, c] with index 1 has e1 at 1 and e2 at 2.
        Object[] result = new Object[array.length + 2];
        t2.l_2.B(array, result, 0, index, 6);
        t2.l_2.z(array, result, index + 2, index, array.length);
        result[index] = element1;
        result[index + 1] = element2;
        return result;
    }

    public static final boolean containsLetter(String text) {
        // Returns at the first character that passes either G2.l_2.f(ch, 128) >= 0 or
        // Character.isLetter; an empty string returns false without any check.
        for (int index = 0; index < text.length(); ++index) {
            char ch = text.charAt(index);
            if (G2.l_2.f(ch, 128) >= 0 || Character.isLetter(ch)) {
                return true;
            }
        }
        return false;
    }

    public static final Object[] removeTwoElements(Object[] array, int index) {
        // An array shorter than two makes the allocation throw NegativeArraySizeException. The z
        // call reads from index + 2, so the elements at index and index + 1 get no slot in the
        // result.
        Object[] result = new Object[array.length - 2];
        t2.l_2.B(array, result, 0, index, 6);
        t2.l_2.z(array, result, index, index + 2, array.length);
        return result;
    }

    public static final Object[] removeElement(Object[] array, int index) {
        // An empty array throws NegativeArraySizeException here; otherwise the z call reads from
        // index + 1, leaving out only the element at index.
        Object[] result = new Object[array.length - 1];
        t2.l_2.B(array, result, 0, index, 6);
        t2.l_2.z(array, result, index, index + 1, array.length);
        return result;
    }

    public static final ExtractedText toExtractedText(L0.v_2 value) {
        ExtractedText extractedText = new ExtractedText();
        String text = value.a_3.d;
        extractedText.text = text;
        // startOffset 0 with partialStartOffset -1 reports the whole text rather than a changed
        // range, and partialEndOffset is the full length.
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = value.b;
        // The packed selection long is split into start and end by H_2.e and H_2.d.
        extractedText.selectionStart = H_2.e(selection);
        extractedText.selectionEnd = H_2.d(selection);
        // flags is 1, the value of ExtractedText.FLAG_SINGLE_LINE, exactly when O2.j_2.c0(text,
        // '\n') is false, and 0 otherwise.
        extractedText.flags = !O2.j_2.c0(value.a_3.d, '\n') ? 1 : 0;
        return extractedText;
    }

    public static final D.p_2 adjustOffset(M_2 layout, D.o_2 state, D.p_2 currentSelection) {
        // The names cross: rawStart reads state.c and rawEnd reads state.b. rawTarget is rawEnd
        // for the start handle and rawStart otherwise, and otherOffset takes the remaining one.
        int rawStart = state.c;
        int rawEnd = state.b;
        boolean isStartHandle = layout.b;
        int rawTarget = isStartHandle ? rawEnd : rawStart;
        F textLayout = (F) state.e;
        int previousOffset = state.d;
        D.t_2 lineLambda = new D.t_2(state, rawTarget);
        // Both lazies use LazyThreadSafetyMode.NONE, so each is computed at most once and only on
        // the paths that read it, with no locking; the call must stay on one thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        kotlin.Lazy currentLine = s2.a_2.c(mode, lineLambda);
        int otherOffset = isStartHandle ? rawStart : rawEnd;
        kotlin.Lazy snappedSelection = s2.a_2.c(mode, new D.s_2(state, rawTarget, otherOffset, layout, currentLine));
        // Any currentSelection whose c is not 1 gets the snapped result directly, before any
        // comparison with the previous offset.
        if (1L != currentSelection.c) {
            return (D.p_2) snappedSelection.getValue();
        }
        // An unchanged target keeps the current selection as it is.
        if (rawTarget == previousOffset) {
            return currentSelection;
        }
        int previousLine = textLayout.e(previousOffset);
        // A move onto a different line from previousOffset's also yields the snapped result.
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (D.p_2) snappedSelection.getValue();
        }
        int currentOffset = currentSelection.b;
        // wordBoundary packs two offsets, read below as its high 32 bits and its low 32 bits.
        long wordBoundary = textLayout.k(currentOffset);
        if (previousOffset == -1 || rawTarget != previousOffset
                && ((rawEnd >= rawStart && rawEnd > rawStart) ^ isStartHandle ? rawTarget < previousOffset : rawTarget > previousOffset)) {
            // Example: rawStart 2, rawEnd 8, end handle, so rawTarget is 2. rawEnd > rawStart is
            // true, and XOR false keeps it true, so the test is rawTarget < previousOffset; with
            // previousOffset 5 the branch is taken, as it always is when previousOffset is -1. A
            // currentOffset at neither packed boundary then returns state.a(rawTarget), and one at
            // a boundary returns the snapped result.
            if (currentOffset != (int) (wordBoundary >> 32) && currentOffset != (int) (0xFFFFFFFFL & wordBoundary)) {
                return state.a(rawTarget);
            }
            return (D.p_2) snappedSelection.getValue();
        }
        // Moves that skip the branch resolve to state.a(rawTarget) without snapping.
        return state.a(rawTarget);
    }

    public static final D.p_2 getOffsetForBoundary(D.o_2 state, boolean isStartHandle, boolean isLeftSide, D.k_2 offsetMapper) {
        // offsetMapper.a is queried at state.b for the left side and at state.c for the right.
        long range = offsetMapper.a(state, isLeftSide ? state.b : state.c);
        long offset;
        // Equal flags pick the low 32 bits and differing flags the high 32 bits. So a start handle
        // on the left side reads the low half and on the right side the high half; an end handle
        // reads the reverse.
        if (isStartHandle ^ isLeftSide) {
            offset = range >> 32;
        } else {
            offset = 0xFFFFFFFFL & range;
        }
        return state.a((int) offset);
    }

    @Override
    public int c(int offset) {
        // c maps an original offset to the transformed one and d goes the other way; both return
        // the subclass's answer unchanged.
        return this.mapToTransformed(offset);
    }

    @Override
    public int d(int offset) {
        return this.mapToOriginal(offset);
    }

    @Override
    public int h(int offset) {
        // h accepts a mapping only if its result maps again: mapToOriginal(5) = 3 with
        // mapToOriginal(3) = -1 makes h(5) return -1, while mapToOriginal(3) = 3 lets 3 through. A
        // -1 from the first call is returned at once.
        int mapped = this.mapToOriginal(offset);
        if (mapped == -1) {
            return -1;
        }
        return this.mapToOriginal(mapped) == -1 ? -1 : mapped;
    }

    @Override
    public int i(int offset) {
        // i applies the same two-step check with mapToTransformed.
        int mapped = this.mapToTransformed(offset);
        if (mapped == -1) {
            return -1;
        }
        return this.mapToTransformed(mapped) == -1 ? -1 : mapped;
    }

    public abstract int mapToOriginal(int offset);

    public abstract int mapToTransformed(int offset);

    // The names other files call these composables by (the printer panel, the supplies screens).

    /** ValueRow. */
    public static final void infoRow(String label, String value, long valueColor, boolean valueBold, Composer composer,
            int changed, int defaults) {
        // Arguments, including the changed and defaults bits, pass through untouched, so callers
        // must build them in ValueRow's parameter order.
        ValueRow(label, value, valueColor, valueBold, composer, changed, defaults);
    }

    /** LabelWithValue. */
    public static final void infoRow(String label, String value, Composer composer, int changed) {
        // Differs from the other infoRow only by arity: the four-argument form has no colour or
        // bold parameters and reaches LabelWithValue.
        LabelWithValue(label, value, composer, changed);
    }

    /** SectionHeader. */
    public static final void section(String title, Z_2 contentPadding, T.a_2 headerRight, Composer composer,
            int changed, int defaults) {
        // Forwards every argument unchanged, so defaults bit 2 still means contentPadding falls
        // back to Q3.d_2.e.
        SectionHeader(title, contentPadding, headerRight, composer, changed, defaults);
    }

    /** OptionList. */
    public static final void optionSelector(String title, List options, Object selected, F2.c_2 onSelect,
            Composer composer, int changed) {
        // Same call as optionPicker below; both reach OptionList with identical arguments.
        OptionList(title, options, selected, onSelect, composer, changed);
    }

    /** LoadingIndicator (it draws a divider). */
    public static final void divider(int changed, Composer composer) {
        // Forwards changed unchanged, so 0 still allows skipping.
        LoadingIndicator(changed, composer);
    }

    /** DrawTitle (a small secondary-colour text under a field or section). */
    public static final void hint(String text, Composer composer, int changed) {
        // hint and footnote both reach DrawTitle with identical arguments, so they render the same
        // way.
        DrawTitle(text, composer, changed);
    }

    /** DrawTitle (the sync section's closing note). */
    public static final void footnote(String text, Composer composer, int changed) {
        DrawTitle(text, composer, changed);
    }

    /** OptionList (the printer form's paper width). */
    public static final void optionPicker(String title, List options, Object selected, F2.c_2 onSelect,
            Composer composer, int changed) {
        OptionList(title, options, selected, onSelect, composer, changed);
    }

    /** Cache of the sync section's Outlined.DeleteSweep icon (ComposeScreenLambda builds it once). */
    public static ImageVector deleteSweepIcon;

    /** PurchaseOrderItemRow. */
    public static final void orderItemRow(PurchaseOrderItemDto item, Composer composer, int changed) {
        // Forwards unchanged, so item's change bits must sit in the first group of changed.
        PurchaseOrderItemRow(item, composer, changed);
    }
}
