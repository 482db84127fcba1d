package O2;

import java.math.BigDecimal;
import kotlin.text.StringsKt;

/** R8 holder (L numbering) of kotlin.text.StringsKt.toBigDecimalOrNull. */
public final class p_2 {
    private p_2() {
    }

    public static BigDecimal O(String text) {
        return StringsKt.toBigDecimalOrNull(text);
    }
}
