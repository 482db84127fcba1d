package money;

import java.math.BigDecimal;

/** The amount without its currency sign (MoneyAndDateFormatter.formatAmount) under the name app.cashier.CashierScreenLambda calls it by: its caller adds the sign. */
public final class MoneyFormatter {
    private MoneyFormatter() {
    }

    public static String format(BigDecimal value) {
        return app.format.MoneyAndDateFormatter.formatAmount(value);
    }
}
