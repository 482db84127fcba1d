/*
 * Forwards three Compose runtime calls under its own names; each method passes its arguments
 * straight on and keeps no state.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/** Stands for Compose runtime top-level functions: Updater.set, updateChangedFlags and LaunchedEffect(key). */
public final class Updater {
    private Updater() {
    }

    public static void set(Function2 block, Composer composer, Object value) {
        O.d_2.P(block, composer, value);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void launchedEffect(Function2 effect, Composer composer, Object key) {
        // LaunchedEffect takes the key first and the effect second, and the trailing 0 passes no
        // changed bits; the effect restarts whenever the key differs from the last composition.
        EffectsKt.LaunchedEffect(key, effect, composer, 0);
    }
}
