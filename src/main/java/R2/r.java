package R2;

import kotlin.text.StringsKt;

/**
 * R8 holder (O numbering) of kotlin.text.StringsKt functions: forwards to them. W is equals with
 * ignoreCase, and R8 put the count of a0 (repeat) first.
 */
public final class r {
    private r() {
    }

    public static boolean W(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    public static String a0(int count, CharSequence text) {
        return StringsKt.repeat(text, count);
    }

    public static String b0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String c0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean e0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer f0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
