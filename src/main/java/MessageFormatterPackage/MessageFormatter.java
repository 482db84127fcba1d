package MessageFormatterPackage;

/**
 * R8 outlines of the hashCode and toString steps that Kotlin generates for data classes: each
 * mix folds one field into the running hash as (hash + field's hash) * multiplier.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
