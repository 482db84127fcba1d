package strings;

import kotlin.text.StringsKt;

/** Made-up holder of kotlin.text.StringsKt.isBlank: forwards to it. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
