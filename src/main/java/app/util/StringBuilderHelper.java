package app.util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Composer steps that R8 outlined from the supply form's inlined layouts and remembers. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** Stores a node's composite key hash in the slot table and hands it to the node. */
    @SuppressWarnings("rawtypes")
    public static void updateGroup(int hash, Composer composer, int value, Function2 setter) {
        MessageFormatter.updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** Ends the current group (a node's when isNode), opens the replace group key and reads its remembered value. */
    public static Object nextGroupValue(int key, Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
