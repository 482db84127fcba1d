package app.text;

import kotlin.text.StringsKt;

/** Made-up holder of kotlin.text.StringsKt.endsWith: forwards to it. */
public final class TextMatching {
    private TextMatching() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
