package util;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * appendFields appends four pieces of the toString text in order;
 * hashWithList folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * hashCombine folds one boolean into the running hash as (hash + Boolean.hashCode(value)) * multiplier;
 * hashWithString folds one value into the running hash as (hash + value.hashCode()) * multiplier.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static void appendFields(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static int hashWithList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithString(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombine(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    // Outlines app.cashier.CashierScreenLambda calls under these names.

    /** Compose's "set the composite key hash" outline (C.StringBuilderHelper.v). */
    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2 setter) {
        C.StringBuilderHelper.v(hash, composer, value, setter);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The prefix followed by the number. */
    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }
}
