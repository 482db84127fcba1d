/*
 * Works like Updater.set: the block, composer and value are passed on unchanged and in the same
 * order.
 */
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Stands for the runtime's Updater.set(value, block). */
public final class Updaters {
    private Updaters() {
    }

    public static void set(Function2 block, Composer composer, Object value) {
        O.d_2.P(block, composer, value);
    }
}
