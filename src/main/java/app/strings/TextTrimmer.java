package app.strings;

import kotlin.text.StringsKt;

/** Made-up holder of kotlin.text.StringsKt.trim: forwards to it. */
public final class TextTrimmer {
    private TextTrimmer() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
