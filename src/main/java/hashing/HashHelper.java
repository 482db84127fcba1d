package hashing;

/**
 * R8 outline of the hashCode that Kotlin generates for data classes: folds one int value into the
 * running hash as (hash + hashCode(value)) * multiplier.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
