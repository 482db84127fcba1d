/*
 * Static wrappers that let Java code call Kotlin's string functions; each method passes its
 * arguments straight through and keeps no state.
 */
package strings;

import kotlin.text.StringsKt;

/**
 * Made-up holder of kotlin.text.StringsKt functions (take takes the count first): forwards to
 * them.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * The count comes first here, the reverse of the library's order, so callers must pass the
     * count before the text.
     */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String substringAfter(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String substringBefore(String text, char delimiter) {
        // The text itself is the missing-delimiter value, so "abc" split on '-' comes back whole
        // as "abc".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
