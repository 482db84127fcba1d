package app.cashier.ops;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * The holder name AsideColumnsContent calls the shift's two lists by: PrimaryItems = the write-offs
 * (SuppliesComposables.writtenOffForShift), SecondaryItems = the till expenses (SuppliesComposables.shiftExpenses).
 */
public final class SupplyComponents {
    private SupplyComponents() {
    }

    public static void PrimaryItems(List items, long total, Composer composer, int changed) {
        SuppliesComposables.writtenOffForShift(items, total, composer, changed);
    }

    public static void SecondaryItems(List items, long total, Composer composer, int changed) {
        SuppliesComposables.shiftExpenses(items, total, composer, changed);
    }
}
