package textutil;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * appendPair appends four pieces of the toString text in order;
 * finish appends the last value and the closing text and returns the string;
 * hashAdd folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * start starts the toString text with a prefix, a value, a separator, a value and the next label.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static void appendPair(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static int hashAdd(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder start(String prefix, Object first, String middle, Object second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }
}
