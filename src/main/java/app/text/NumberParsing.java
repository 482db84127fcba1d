package app.text;

import java.math.BigDecimal;
import kotlin.text.StringsKt;

/** Made-up holder of kotlin.text.StringsKt.toBigDecimalOrNull (parseDecimal): forwards to it. */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static BigDecimal parseDecimal(String text) {
        return StringsKt.toBigDecimalOrNull(text);
    }
}
