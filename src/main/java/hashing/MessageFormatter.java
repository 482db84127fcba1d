package hashing;

/**
 * R8 outline of the hashCode that Kotlin generates for data classes: folds one long value into
 * the running hash as (hash + hashCode(value)) * multiplier.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
