package helpers;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * addHash folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * addLongHash folds one long into the running hash as (hash + Long.hashCode(value)) * multiplier;
 * addStringHash folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * appendAll appends four pieces of the toString text in order;
 * appendPair appends four pieces of the toString text in order;
 * appendParts appends four pieces of the toString text in order;
 * combineHash folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * combineLong folds one long into the running hash as (hash + Long.hashCode(value)) * multiplier;
 * combineString folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * hashBoolean folds one boolean into the running hash as (hash + Boolean.hashCode(value)) * multiplier;
 * hashString folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * newBuilder starts the toString text with a prefix, a value, a separator, a value and the next label;
 * startBuilder starts the toString text with a prefix, a value, a separator, a value and the next label;
 * addHash (value first) folds one value into the running hash the same way;
 * appendAndBuild appends the last value and the closing character and returns the string.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addLongHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int addStringHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static void appendAll(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static void appendPair(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static void appendParts(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineString(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashBoolean(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder newBuilder(String prefix, Object first, String middle, Object second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder startBuilder(String prefix, Object first, String middle, Object second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static int addHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The inlined layouts' composite-key update (util.StringBuilderHelper.applyCompositeKeyHash) under the settings section's name. */
    @SuppressWarnings("rawtypes")
    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2 setter) {
        util.StringBuilderHelper.applyCompositeKeyHash(hash, composer, value, setter);
    }

    /** The R8 outline prefix + number + suffix. */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** setCompositeKeyHash under the name the supply form's row editor (app.cashier.stock.StockItemEditor) calls. */
    @SuppressWarnings("rawtypes")
    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2 setter) {
        setCompositeKeyHash(hash, composer, value, setter);
    }

    /** The R8 outline prefix + text. */
    public static String concat(String prefix, String text) {
        return prefix + text;
    }

    /** Appends value and suffix, and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
