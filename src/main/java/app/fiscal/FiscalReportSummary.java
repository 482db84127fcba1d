/*
 * Holds the totals summarize derives from a shift report: an optional shiftNumber, the receipt
 * count, and the count and amount for income and for refunds. Equality and hashing cover all six
 * values.
 */
package app.fiscal;

import MessageFormatterPackage.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class FiscalReportSummary {
    /**
     * Holds a FiscalReportParser instance. The parser's methods are static, so they can also be
     * called on the class directly.
     */
    public static final FiscalReportParser Companion = new FiscalReportParser();
    public final Long shiftNumber;
    /**
     * Either the report's totalReceiptCount or, when that is absent, the sum of count over all
     * receiptsInfo entries, so it can exceed incomeCount plus refundCount.
     */
    public final long receipts;
    public final long incomeCount;
    public final long incomeSum;
    public final long refundCount;
    public final long refundSum;

    public FiscalReportSummary(Long l, long j, long j2, long j3, long j4, long j5) {
        this.shiftNumber = l;
        this.receipts = j;
        this.incomeCount = j2;
        this.incomeSum = j3;
        this.refundCount = j4;
        this.refundSum = j5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FiscalReportSummary)) {
            return false;
        }
        FiscalReportSummary other = (FiscalReportSummary) obj;
        if (!Intrinsics.areEqual(this.shiftNumber, other.shiftNumber)) {
            return false;
        }
        if (this.receipts != other.receipts) {
            return false;
        }
        if (this.incomeCount != other.incomeCount) {
            return false;
        }
        if (this.incomeSum != other.incomeSum) {
            return false;
        }
        if (this.refundCount != other.refundCount) {
            return false;
        }
        if (this.refundSum != other.refundSum) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long l = this.shiftNumber;
        int shiftHash = l == null ? 0 : l.hashCode();
        // Folds shiftNumber (0 when null), receipts, incomeCount, incomeSum and refundCount with
        // factor 31 through MessageFormatter.mixLong, then adds refundSum's hash last with no
        // further multiply.
        return Long.hashCode(this.refundSum) + MessageFormatter.mixLong(MessageFormatter.mixLong(MessageFormatter.mixLong(MessageFormatter.mixLong((shiftHash * 31), 31, this.receipts), 31, this.incomeCount), 31, this.incomeSum), 31, this.refundCount);
    }

    @Override
    public final String toString() {
        return "FiscalReportSummary(shiftNumber=" + this.shiftNumber + ", receipts=" + this.receipts + ", incomeCount=" + this.incomeCount + ", incomeSum=" + this.incomeSum + ", refundCount=" + this.refundCount + ", refundSum=" + this.refundSum + ')';
    }
}
