package app.hashing;

/** R8 outline of a data-class hashCode step for an int field: (hash + value) * multiplier. */
public final class Hashing {
    private Hashing() {
    }

    public static int hashWith(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
