/*
 * PayOutcome variant that carries a FiscalPayDto, an externalId, the payKey and a reused flag,
 * with equality and hashing over all four fields.
 */
package app.fiscal;

import J2.l_2;
import ru.bravevio.cashier.core.network.dto.FiscalPayDto;

public final class Fiscalized implements PayOutcome {
    public final FiscalPayDto pay;
    public final String externalId;
    public final String payKey;
    public final boolean reused;

    public Fiscalized(FiscalPayDto pay, String externalId, String payKey, boolean reused) {
        // externalId and payKey go through l_2.e. pay does not, but equals and hashCode call
        // methods on it directly, so it is expected to be non-null.
        l_2.e(externalId, "externalId");
        l_2.e(payKey, "payKey");
        this.pay = pay;
        this.externalId = externalId;
        this.payKey = payKey;
        this.reused = reused;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Fiscalized)) {
            return false;
        }
        Fiscalized that = (Fiscalized) other;
        // Short-circuits in order: pay through FiscalPayDto.equals, then the two strings, then the
        // flag. The first mismatch ends the comparison.
        return this.pay.equals(that.pay)
                && l_2.a(this.externalId, that.externalId)
                && l_2.a(this.payKey, that.payKey)
                && this.reused == that.reused;
    }

    @Override
    public final int hashCode() {
        // Computed as ((pay * 31 + externalId) * 31 + payKey) * 31 + Boolean.hashCode(reused),
        // where the flag adds 1231 for true and 1237 for false.
        return (((((this.pay.hashCode() * 31) + this.externalId.hashCode()) * 31) + this.payKey.hashCode()) * 31)
                + Boolean.hashCode(this.reused);
    }

    @Override
    public final String toString() {
        return "Fiscalized(pay=" + this.pay + ", externalId=" + this.externalId + ", payKey=" + this.payKey
                + ", reused=" + this.reused + ")";
    }
}
