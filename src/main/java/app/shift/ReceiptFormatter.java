/*
 * Builds cashier-facing text: money amounts from integer hundredths, a one-line summary of a
 * fiscal report, and a supply label.
 */
package app.shift;

import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;

import app.fiscal.FiscalReportSummary;
import app.format.MoneyAndDateFormatter;

public final class ReceiptFormatter {

    public static String formatMoney(long amount) {
        DateTimeFormatter dateTimeFormatter = MoneyAndDateFormatter.TIME_FORMAT;
        // Scale 2 reads amount as hundredths, so 12345 becomes 123.45 before formatPrice.
        BigDecimal it = BigDecimal.valueOf(amount, 2);
        return MoneyAndDateFormatter.formatPrice(it);
    }

    public static String describeReport(FiscalReportSummary fiscalReportSummary) {
        CharSequence refund;
        long refundCount = fiscalReportSummary.refundCount;
        // The refund clause is added only for a positive refundCount; zero or a negative count
        // leaves it empty.
        if (refundCount > 0) {
            refund = ", возвратов " + refundCount + " на " + formatMoney(fiscalReportSummary.refundSum);
        } else {
            refund = "";
        }
        return "чеков " + fiscalReportSummary.incomeCount + " на " + formatMoney(fiscalReportSummary.incomeSum) + refund;
    }

    /**
     * A null name, or one that R2.k_2.N0 turns into empty text, gives the bare label; otherwise
     * the label is followed by that text.
     */
    public static String supplyLabel(String name) {
        String label = null;
        if (name != null) {
            CharSequence trimmed = R2.k_2.N0(name);
            String trimmedName = trimmed.toString();
            if (!(trimmedName.length() > 0)) {
                trimmedName = null;
            }
            if (trimmedName != null) {
                label = "Поставка: " + trimmedName;
            }
        }
        if (label == null) {
            return "Поставка";
        }
        return label;
    }
}
