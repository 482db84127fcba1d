package app.strings;

import java.math.BigDecimal;
import kotlin.text.StringsKt;

/** Made-up holder of kotlin.text.StringsKt.toBigDecimalOrNull (toNumberOrNull): forwards to it. */
public final class StringParsing {
    private StringParsing() {
    }

    public static BigDecimal toNumberOrNull(String text) {
        return StringsKt.toBigDecimalOrNull(text);
    }
}
