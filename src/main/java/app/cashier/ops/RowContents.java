/*
 * Builds three W.a values once at class load, each wrapping a row renderer (supply, write-off or
 * expense) with false and a fixed integer.
 */
package app.cashier.ops;

// Cached composable lambdas for the supply, write-off and expense list rows.
public abstract class RowContents {

    public static final W.a writeOffRowContent;

    static {
        ExpenseRowContent supplyRow = ExpenseRowContent.SUPPLY_ROW;
        // supplyRowContent and expenseRowContent are declared below this block. Java allows
        // assigning them here, but reading them by simple name here would not compile.
        supplyRowContent = new W.a(supplyRow, false, 8086789);
        writeOffRowContent = new W.a(WriteOffRowContent.INSTANCE, false, -1829125055);
        ExpenseRowContent expenseRow = ExpenseRowContent.EXPENSE_ROW;
        expenseRowContent = new W.a(expenseRow, false, 373404811);
    }
    public static final W.a supplyRowContent;
    public static final W.a expenseRowContent;
}
