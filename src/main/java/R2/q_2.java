package R2;

import java.math.BigDecimal;
import kotlin.text.StringsKt;

/** R8 holder (O numbering) of kotlin.text number conversions: forwards to them. */
public final class q_2 {
    private q_2() {
    }

    public static BigDecimal T(String text) {
        return StringsKt.toBigDecimalOrNull(text);
    }

    public static Double U(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
