package text;

import kotlin.text.StringsKt;

/** Made-up holder of kotlin.text.StringsKt.take (count first): forwards to it. */
public final class Texts {
    private Texts() {
    }

    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }
}
