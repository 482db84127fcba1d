package app.coroutines;

import androidx.compose.runtime.Composer;

/** R8 outlines of string building, data-class hashing and a composer step, as their callers use them. */
public final class ReceiptMappingKt {
    private ReceiptMappingKt() {
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String prefixed(String prefix, String text) {
        return prefix + text;
    }

    public static String signPrefixed(String sign, String amount) {
        return sign + amount;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String format(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** One step of a data class's hashCode: (hash + value's hash) * multiplier. */
    public static int hashCombine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Closes the previous group (a node or a replace group), opens the replace group [key] and reads its slot. */
    public static Object nextRememberedValue(Composer composer, boolean isNode, int key) {
        return app.util.StringBuilderHelper.nextGroupValue(key, composer, isNode);
    }
}
