package X3;

import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;

import app.format.MoneyAndDateFormatter;

/** The money and time formatting of the payment and receipt screens (O numbering): see {@link MoneyAndDateFormatter}. */
public final class J_2 {
    private J_2() {
    }

    /** Hours and minutes. */
    public static final DateTimeFormatter a_2 = MoneyAndDateFormatter.TIME_FORMAT;

    /** An amount with its currency sign, e.g. "1 234,50 ₽". */
    public static String d(BigDecimal amount) {
        return MoneyAndDateFormatter.formatPrice(amount);
    }
}
