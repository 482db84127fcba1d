package app.cashier.stock;

/** The supply form's number parsing under the name DraftRow calls it by (SupplyFormKt.parseDecimal). */
public final class Supply {
    private Supply() {
    }

    public static Double parseDecimal(String text) {
        return SupplyFormKt.parseDecimal(text);
    }
}
