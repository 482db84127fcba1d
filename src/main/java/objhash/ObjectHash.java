package objhash;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * add folds one value into the running hash as (hash + value.hashCode()) * multiplier.
 */
public final class ObjectHash {
    private ObjectHash() {
    }

    public static int add(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
