package app.hashing;

/** R8 outline of a data-class hashCode step for an int field: (hash + value) * multiplier. */
public final class IntHashMixer {
    private IntHashMixer() {
    }

    public static int mix(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
