package money;

import java.math.BigDecimal;

/** The price text under the name app.cashier.CashierScreenLambda calls it by: MoneyAndDateFormatter.formatPrice. */
public final class MoneyFormatter {
    private MoneyFormatter() {
    }

    public static String format(BigDecimal value) {
        return app.format.MoneyAndDateFormatter.formatPrice(value);
    }
}
