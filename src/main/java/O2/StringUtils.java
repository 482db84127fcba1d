package O2;

import kotlin.text.StringsKt;

/** Made-up holder (L numbering) of kotlin.text.StringsKt.trim: forwards to it. */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
