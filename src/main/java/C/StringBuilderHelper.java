package C;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * appendAll appends four pieces of the toString text in order;
 * builderOf starts the toString text with a prefix, a value, a separator, a value and the next label;
 * hashLong folds one long into the running hash as (hash + Long.hashCode(value)) * multiplier;
 * hashString folds one value into the running hash as (hash + value.hashCode()) * multiplier.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static void appendAll(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static StringBuilder builderOf(String prefix, Object first, String middle, Object second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    // Composer outlines (the inlined Layout's composite key hash, the replace groups of remembered values) and
    // a message join, that ComposeUtils and the printer panel call.

    /** Stores a node's composite key hash in the slot table and hands it to the node (Updater.set). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void v(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** Closes the current group (a node when isNode), opens the replace group key and reads its remembered value. */
    public static Object i(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** A new interaction source, remembered in the current slot. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource u(androidx.compose.runtime.Composer composer) {
        androidx.compose.foundation.interaction.MutableInteractionSource source =
                androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** text followed by the value. */
    public static String j(byte value, String text) {
        return text + value;
    }
}
