package app.hash;

/** A step of a generated hashCode (outlined): adds an int field's hash and multiplies. */
public final class HashSteps {
    private HashSteps() {
    }

    public static int addIntHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
