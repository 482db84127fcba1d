/*
 * Static Java entry points to three Kotlin string functions, each only forwarding.
 */
package app.text;

import kotlin.text.StringsKt;

/** Made-up holder of kotlin.text.StringsKt functions: forwards to them. */
public final class TextOps {
    private TextOps() {
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /**
     * Returns the text after the last delimiter, e.g. "a/b/c" with '/' gives "c"; without one,
     * missingDelimiterValue.
     */
    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
