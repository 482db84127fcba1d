package app.text;

import java.math.BigDecimal;
import kotlin.text.StringsKt;

/** Made-up holder of kotlin.text.StringsKt.toBigDecimalOrNull: forwards to it. */
public final class DecimalParser {
    private DecimalParser() {
    }

    public static BigDecimal toBigDecimalOrNull(String text) {
        return StringsKt.toBigDecimalOrNull(text);
    }
}
