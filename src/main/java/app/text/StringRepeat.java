/*
 * Static Java entry points to Kotlin string functions, with arguments reordered or defaulted; each
 * method only forwards.
 */
package app.text;

import kotlin.text.StringsKt;

/**
 * Made-up holder of kotlin.text.StringsKt functions (parseIntOrNull is toIntOrNull; repeat takes
 * the count first): forwards to them.
 */
public final class StringRepeat {
    private StringRepeat() {
    }

    /**
     * Null for non-integer text or a value past Int's range, e.g. "12a" or "3000000000".
     */
    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /**
     * Count 0 gives an empty string; a negative count throws IllegalArgumentException.
     */
    public static String repeat(int count, CharSequence text) {
        return StringsKt.repeat(text, count);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }
}
