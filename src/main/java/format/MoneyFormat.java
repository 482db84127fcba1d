package format;

import app.cashier.ops.SuppliesComposables;

/** The store screens' money text under the name their files call it by: an amount in minor units with the currency sign. */
public final class MoneyFormat {
    private MoneyFormat() {
    }

    public static String formatAmount(long amount) {
        return SuppliesComposables.formatAmount(amount);
    }
}
