package app.shift;

/**
 * The shift reports' holder under the name app.tables.OrderContent (kind 4) reads: R8 moved its companion's money
 * formatting to ReceiptFormatter.formatMoney and left only the companion's null check, so only the companion is here.
 */
public final class ShiftReports {
    public static final Companion Companion = new Companion();

    private ShiftReports() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
