package k;

import java.util.List;

/** Steps of generated hashCode and toString methods (outlined). */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** Adds a list's hash: (hash + list.hashCode()) * multiplier. */
    public static int hashStep(int hash, int multiplier, List list) {
        return (hash + list.hashCode()) * multiplier;
    }

    public static int booleanHashStep(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends a field's value, the next label, a value and the label after it. */
    public static void appendFields(StringBuilder builder, Object value, String label, Object nextValue, String nextLabel) {
        builder.append(value);
        builder.append(label);
        builder.append(nextValue);
        builder.append(nextLabel);
    }
}
