package text;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * appendFields appends four pieces of the toString text in order;
 * hashCombineList folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * hashCombineLong folds one long into the running hash as (hash + Long.hashCode(value)) * multiplier;
 * hashList folds one value into the running hash as (hash + value.hashCode()) * multiplier.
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

    public static int hashCombineList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixHash(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static void appendAll(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        appendFields(sb, first, second, third, fourth);
    }
}
