package hash;

/**
 * R8 outline of the hashCode that Kotlin generates for data classes: mix folds one int field into the running
 * hash as (hash + value) * multiplier.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
