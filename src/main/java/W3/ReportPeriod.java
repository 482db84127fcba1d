package W3;

/**
 * The shift tab of the main scaffold (O3.g_2.SHIFT) under the name app.cashier.ops.StateSetter kind 14 writes it by:
 * the hall's «go to the shift» switches the scaffold's tab to it.
 */
public final class ReportPeriod {
    public static final O3.g_2 SHIFT = O3.g_2.SHIFT;

    private ReportPeriod() {
    }
}
