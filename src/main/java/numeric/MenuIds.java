package numeric;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * combineInt folds one int into the running hash as (hash + value) * multiplier.
 */
public final class MenuIds {
    private MenuIds() {
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
