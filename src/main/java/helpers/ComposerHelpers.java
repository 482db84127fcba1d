package helpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Composer outlines the store screens call (forwarding to the ones written once). */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    /** Ends the group, opens the replace group {@code key} and reads its slot. */
    public static Object nextGroupRememberedValue(int key, Composer composer, boolean isNode) {
        return app.util.StringBuilderHelper.nextGroupValue(key, composer, isNode);
    }

    /** Stores the composite key hash and applies it to the node. */
    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        C.e_2.v(hash, composer, value, block);
    }
}
