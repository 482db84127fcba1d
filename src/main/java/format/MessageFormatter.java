package format;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * hashWithBoolean folds one boolean into the running hash as (hash + Boolean.hashCode(value)) * multiplier.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static int hashWithBoolean(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
