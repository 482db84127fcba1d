package J3;

import java.math.BigDecimal;

import app.format.MoneyAndDateFormatter;

/** The amount text of the cart screens (L numbering), without the currency sign: see {@link MoneyAndDateFormatter#formatAmount}. */
public final class m_2 {
    private m_2() {
    }

    public static String i(BigDecimal amount) {
        return MoneyAndDateFormatter.formatAmount(amount);
    }
}
