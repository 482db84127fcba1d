/*
 * Static Java entry points to Kotlin string functions; take reorders its arguments, and split and
 * trimEnd fix Kotlin's defaults.
 */
package app.text;

import java.util.List;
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

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static List lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    /**
     * Case-sensitive and uncapped (limit 0); text with no delimiter comes back as a one-element
     * list.
     */
    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * A count past the length gives the whole text; a negative one throws.
     */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static CharSequence trimEnd(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    public static String trimEnd(String text, char ch) {
        return StringsKt.trimEnd(text, new char[] {ch});
    }
}
