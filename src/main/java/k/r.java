package k;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Adapter for the R8 name k.r (O numbering): an R8 outline class, static helpers that R8 cut out of
 * repeated code. l is the tail of the inlined Updater.set for a node's compositeKeyHash; b, c and d
 * are steps of a data class hashCode (accumulator already multiplied); e, g and p build strings.
 */
public final class r {
    private r() {
    }

    public static void l(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }

    public static int b(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int c(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int d(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String e(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String g(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static void p(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }
}
