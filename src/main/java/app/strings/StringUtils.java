package app.strings;

import kotlin.text.StringsKt;

/** Made-up holder of kotlin.text.StringsKt.equals with ignoreCase (sameText): forwards to it. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean sameText(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
