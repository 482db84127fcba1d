package common;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * combineBoolean folds one boolean into the running hash as (hash + Boolean.hashCode(value)) * multiplier;
 * combineString folds one value into the running hash as (hash + value.hashCode()) * multiplier.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static int combineBoolean(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineString(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
