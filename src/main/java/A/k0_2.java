package A;

import androidx.compose.runtime.Composer;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * d folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * q starts the toString text with a prefix, a value, a separator, a value and the next label;
 * e folds one value the same way; j and w join their arguments; o appends the last value and the closing text
 * and returns the string. f and s are composer outlines: each boolean closes a node (true) or a replace group
 * (false); f then opens the replace group key and reads its remembered value.
 */
public final class k0_2 {
    private k0_2() {
    }

    public static int d(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder q(String prefix, Object first, String middle, Object second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static int e(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String j(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String h(Object first, Object second) {
        return "" + first + second;
    }

    public static String w(Object first, Object second) {
        return "" + first + second;
    }

    public static String o(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static Object f(Composer composer, boolean isNode, int key) {
        end(composer, isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static void s(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    public static String l(String prefix, Object first, String middle, Object second, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /** prefix + value (an int in a label: "заказ № " + number). */
    public static String g(int value, String prefix) {
        return prefix + value;
    }

    public static String k(Object first, Object second, Object third, Object fourth) {
        return "" + first + second + third + fourth;
    }
}
