package O2;

import kotlin.text.StringsKt;

/**
 * R8 holder (L numbering) of kotlin.text.StringsKt functions: forwards to them. Q is equals with
 * ignoreCase, and R8 put the count of U (repeat) first.
 */
public final class q_2 {
    private q_2() {
    }

    public static boolean P(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean Q(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    public static String U(int count, CharSequence text) {
        return StringsKt.repeat(text, count);
    }

    public static String V(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static boolean Y(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer Z(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
