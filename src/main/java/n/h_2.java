package n;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * a folds one int into the running hash as (hash + value) * multiplier.
 */
public final class h_2 {
    /** The ordinal of an unboxed enum (R8 stores ordinal + 1; 0 is null). */
    public static int b(int unboxed) {
        if (unboxed == 0) {
            throw new NullPointerException();
        }
        return unboxed - 1;
    }

    private h_2() {
    }

    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
