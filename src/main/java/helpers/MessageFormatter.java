package helpers;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * appendFields appends four pieces of the toString text in order;
 * hashBoolean folds one boolean into the running hash as (hash + Boolean.hashCode(value)) * multiplier;
 * hashList folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * hashLong folds one long into the running hash as (hash + Long.hashCode(value)) * multiplier.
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

    public static int hashBoolean(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
