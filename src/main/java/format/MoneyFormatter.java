package format;

/** The store screens' money text under the name app.orders.ui.OrderContentLambda calls it by (format.MoneyFormat). */
public final class MoneyFormatter {
    private MoneyFormatter() {
    }

    public static String formatAmount(long amount) {
        return MoneyFormat.formatAmount(amount);
    }
}
