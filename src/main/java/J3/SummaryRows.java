package J3;

import androidx.compose.runtime.Composer;

import app.cashier.ops.SuppliesComposables;
import app.format.CashierComposables;

/** The summary rows' amount line (its restart: app.cashier.ops.SectionRecomposer's default kind): the text and the amount. */
public final class SummaryRows {
    private SummaryRows() {
    }

    public static void AmountLine(String text, long amount, Composer composer, int changed) {
        CashierComposables.LabeledValue(text, SuppliesComposables.formatAmount(amount), null, null, null, false, composer, 0, 0);
    }
}
