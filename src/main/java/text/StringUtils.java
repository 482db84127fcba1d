package text;

import kotlin.text.StringsKt;

/**
 * Made-up holder of kotlin.text.StringsKt functions (padStart takes the length first and pads
 * with '0'): forwards to them.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }
}
