package app.text;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * appendFields appends four pieces of the toString text in order;
 * addListHash and addBooleanHash fold one list or boolean into the running hash.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static void appendFields(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static int addListHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addBooleanHash(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
