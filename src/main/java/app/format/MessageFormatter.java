package app.format;

/** Steps of the hashCode and toString that Kotlin generates for data classes. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** Folds a boolean field into the running hash: (hash + its hash) * multiplier. */
    public static int hashWith(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
