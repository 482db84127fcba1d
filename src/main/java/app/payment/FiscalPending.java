/*
 * Describes a fiscal receipt still waiting to be completed: an external id, an optional receipt
 * number and sum, and optional pay parameters. The sum is published twice, as sum and as amount,
 * and value equality covers the four constructor arguments.
 */
package app.payment;

import ru.bravevio.cashier.features.payment.FiscalPayParams;
import J2.l_2;

/** Ожидающая фискализация. */
public final class FiscalPending {
    public final String externalId;
    public final Long receiptNumber;
    public final Long sum;
    /** sum under the name the payment panel reads (the amount the receipt was printed for, kopecks). */
    public final Long amount;
    public final FiscalPayParams params;

    public FiscalPending(String externalId, Long receiptNumber, Long sum, FiscalPayParams fiscalPayParams) {
        l_2.e(externalId, "externalId");
        this.externalId = externalId;
        this.receiptNumber = receiptNumber;
        this.sum = sum;
        // amount is always the same reference as sum, so equals, hashCode and toString can skip it
        // without disagreeing.
        this.amount = sum;
        this.params = fiscalPayParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FiscalPending)) return false;
        FiscalPending fiscalPending = (FiscalPending) obj;
        // Nullable fields compare through l_2.a; amount is not compared because it mirrors sum.
        if (!l_2.a(this.externalId, fiscalPending.externalId)) return false;
        if (!l_2.a(this.receiptNumber, fiscalPending.receiptNumber)) return false;
        if (!l_2.a(this.sum, fiscalPending.sum)) return false;
        if (!l_2.a(this.params, fiscalPending.params)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over externalId, receiptNumber, sum and params, with each
        // null contributing 0. With all three nullable fields null, the result is
        // externalId.hashCode() * 29791 (31 cubed).
        int hashCode = this.externalId.hashCode() * 31;
        Long l = this.receiptNumber;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.sum;
        int hashCode3 = (hashCode2 + (l2 == null ? 0 : l2.hashCode())) * 31;
        FiscalPayParams fiscalPayParams = this.params;
        int hashCode4 = hashCode3 + (fiscalPayParams != null ? fiscalPayParams.hashCode() : 0);
        return hashCode4;
    }

    @Override
    public final String toString() {
        return "FiscalPending(externalId=" + this.externalId + ", receiptNumber=" + this.receiptNumber + ", sum=" + this.sum + ", params=" + this.params + ")";
    }
}
