package C;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Adapter for the R8 name C.e_2 (L numbering): an R8 outline class, static helpers that R8 cut out of
 * repeated code. v is the tail of the inlined Updater.set for a node's compositeKeyHash; i closes one
 * group, opens the next replace group and reads its slot; u remembers a new MutableInteractionSource;
 * e, g and h are steps of a data class hashCode (accumulator already multiplied); the others build
 * strings.
 */
public final class e_2 {
    private e_2() {
    }

    public static void v(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }

    public static Object i(int key, Composer composer, boolean isNode) {
        return app.util.StringBuilderHelper.nextGroupValue(key, composer, isNode);
    }

    public static MutableInteractionSource u(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    public static int e(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int g(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int h(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String j(int value, String prefix) {
        return prefix + value;
    }

    public static String l(String prefix, String value) {
        return prefix + value;
    }

    public static String p(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder s(String prefix, Object first, String middle, Object second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static void y(StringBuilder sb, Object first, String middle, Object second, String suffix) {
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
    }
}
