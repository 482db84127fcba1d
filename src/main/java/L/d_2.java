/*
 * Offers static entry points to Compose runtime functions for state, effects, coroutine scopes and
 * composition locals, plus the Updater.set step. Every method except O makes a single library
 * call. Where the library takes a changed word, the methods pass 0, except b, which forwards its
 * caller's.
 */
package L;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PreconditionsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Adapter for the R8 name L.d_2 (L numbering): R8's merge of Compose runtime top-level functions
 * (the same class as O.d_2 in the O numbering, with other member letters). Each member forwards to
 * the real function; the $changed arguments that R8 dropped are passed as 0.
 */
public final class d_2 {
    private d_2() {
    }

    /** Updater.set(value, block): the body of the inline Updater.set-impl. */
    public static void O(Function2 block, Composer composer, Object value) {
        // Writes only while inserting, or when the remembered value differs by equals. For
        // example, giving the same color on two compositions runs block on the first, and the
        // second does nothing.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            // The value is stored before block is applied, so the next composition compares
            // against the value just applied to the node.
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static int R(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static MutableState H(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** The scope that rememberCoroutineScope() keeps. */
    public static CoroutineScope w(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static State K(Object value, Composer composer) {
        // rememberUpdatedState keeps one State across compositions and replaces its value each
        // time, so a long-running effect reads the latest value.
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static void e(Function2 effect, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, effect, composer, 0);
    }

    public static MonotonicFrameClock C(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    public static void c(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void d(Object key1, Object key2, Function1 effect, Composer composer) {
        // A change in either key disposes the previous effect's result and runs effect again.
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    public static void Q(String message) {
        // The runtime helper throws IllegalStateException with message, so control doesn't come
        // back from Q normally.
        PreconditionsKt.throwIllegalStateException(message);
    }

    public static void g(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static void b(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        // changed is forwarded rather than replaced by 0, so the provider gets the caller's own
        // flags for its content.
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
