package o;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * a folds one long into the running hash as (hash + Long.hashCode(value)) * multiplier.
 */
public final class q_2 {
    private q_2() {
    }

    public static int a(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
