package keys;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Made-up name of the inlined Layout's composite-key-hash step (as k.r.l). */
public final class NodeKeys {
    private NodeKeys() {
    }

    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        k.r.l(hash, composer, value, setter);
    }
}
