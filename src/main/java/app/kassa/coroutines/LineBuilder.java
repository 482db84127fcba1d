package app.kassa.coroutines;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * combineObject folds one value into the running hash as (hash + value.hashCode()) * multiplier.
 */
public final class LineBuilder {
    private LineBuilder() {
    }

    public static int combineObject(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
