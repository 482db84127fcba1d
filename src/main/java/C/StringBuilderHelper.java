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
}
