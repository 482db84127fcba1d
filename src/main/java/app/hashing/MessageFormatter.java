package app.hashing;

/**
 * R8 outline of the hashCode that Kotlin generates for data classes: folds one value into the
 * running hash as (hash + hashCode(value)) * multiplier.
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
}
