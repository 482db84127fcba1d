package app.cashier.ops;

import java.util.List;

/** The shift pane of SuppliesComposables.suppliesScreen (write-offs with their total, expenses with theirs): AsideColumnsContent. */
public final class ShiftTotalsContent extends AsideColumnsContent {
    public ShiftTotalsContent(List writeOffs, long writeOffsTotal, List expenses, long expensesTotal) {
        super(writeOffs, writeOffsTotal, expenses, expensesTotal);
    }
}
