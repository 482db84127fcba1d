package quantity;

/** A cart line's quantity as the quantity row shows it (app.cashier.CashierScreenLambda): the number itself. */
public final class QuantityText {
    private QuantityText() {
    }

    public static String format(int quantity) {
        return String.valueOf(quantity);
    }
}
