package C;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * f folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * q appends the last value and the closing text and returns the string;
 * t starts the toString text with a prefix, a value, a separator, a value and the next label.
 */
public final class p_2 {
    private p_2() {
    }

    public static int f(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String q(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder t(String prefix, Object first, String middle, Object second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }
}
