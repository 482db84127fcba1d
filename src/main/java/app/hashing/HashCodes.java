package app.hashing;

/** R8 outlines of data-class hashCode steps: (hash + hashCode(value)) * multiplier. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int addFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int addBoolean(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
