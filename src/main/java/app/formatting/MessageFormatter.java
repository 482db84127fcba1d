package app.formatting;

/**
 * R8 outlines of the hashCode and toString steps that Kotlin generates for data classes.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** (hash + Boolean.hashCode(value)) * multiplier. */
    public static int combineBoolean(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends first, middle, second and suffix in that order. */
    public static StringBuilder appendFields(StringBuilder sb, Object first, String middle, Object second, String suffix) {
        return sb.append(first).append(middle).append(second).append(suffix);
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
