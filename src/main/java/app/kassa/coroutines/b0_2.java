package app.kassa.coroutines;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * a folds one value into the running hash as (hash + value.hashCode()) * multiplier.
 */
public final class b0_2 {
    private b0_2() {
    }

    public static int a(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The three pieces of a message, joined in order (an outlined string concatenation). */
    public static String d(String first, String second, String third) {
        return first + second + third;
    }
}
