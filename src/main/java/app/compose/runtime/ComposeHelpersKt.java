/*
 * Gathers static entry points for Compose runtime work: node setter calls, changed-bitmask
 * adjustment, providing a composition local, creating snapshot state, failing a precondition and
 * launching a keyed effect. Several aliases share one target, so any of them gives the same
 * result.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PreconditionsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

/**
 * Stands for Compose runtime top-level functions (the made-up name the tree gives what O.d_2 and
 * L.d_2 hold): each member forwards to the real function.
 */
public final class ComposeHelpersKt {
    private ComposeHelpersKt() {
    }

    /** Updater.set(value, block), under the six names the tree gives it. */
    public static void set(Function2 block, Composer composer, Object value) {
        // All six aliases pass block, composer and value on in the same order; editing one alias
        // leaves the others as they are.
        O.d_2.P(block, composer, value);
    }

    public static void applyUpdate(Function2 block, Composer composer, Object value) {
        O.d_2.P(block, composer, value);
    }

    public static void setNodeValue(Function2 block, Composer composer, Object value) {
        O.d_2.P(block, composer, value);
    }

    public static void updateNode(Function2 block, Composer composer, Object value) {
        O.d_2.P(block, composer, value);
    }

    public static void applySetter(Function2 block, Composer composer, Object value) {
        O.d_2.P(block, composer, value);
    }

    public static void update(Function2 block, Composer composer, Object value) {
        O.d_2.P(block, composer, value);
    }

    /** updateChangedFlags, under the four names the tree gives it. */
    public static int updateChangedFlags(int flags) {
        // compositeKey and currentKey return these same adjusted flags, not a key.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int compositeKey(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int currentKey(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * The value is visible only inside content; changed is the caller's bitmask, passed on
     * untouched.
     */
    public static void CompositionLocalProvider(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /**
     * Both names create observable state whose writes are compared by policy; with structural
     * equality, writing an equal value does not trigger recomposition.
     */
    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static MutableState createState(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /**
     * Throws IllegalStateException carrying message and never returns normally.
     */
    public static void fail(String message) {
        PreconditionsKt.throwIllegalStateException(message);
    }

    /** LaunchedEffect(key, effect), under two names. */
    public static void launchEffect(Function2 effect, Composer composer, Object key) {
        // The effect starts in a coroutine on first composition, restarts when key changes and is
        // cancelled on leaving composition; flags are always 0.
        EffectsKt.LaunchedEffect(key, effect, composer, 0);
    }

    public static void launchedEffect(Function2 effect, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, effect, composer, 0);
    }
}
