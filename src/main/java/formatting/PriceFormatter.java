package formatting;

import java.math.BigDecimal;

/** A price's number text as the dish cards show it before " ₽" ("1 234,50"): app.format.MoneyAndDateFormatter.formatAmount. */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static String format(BigDecimal price) {
        return app.format.MoneyAndDateFormatter.formatAmount(price);
    }
}
