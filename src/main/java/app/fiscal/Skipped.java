/*
 * PayOutcome variant that wraps a single FiscalPayDto and gives it value equality.
 */
package app.fiscal;

import J2.l_2;
import ru.bravevio.cashier.core.network.dto.FiscalPayDto;

public final class Skipped implements PayOutcome {
    public final FiscalPayDto pay;

    /**
     * Stored with no check, yet hashCode calls pay.hashCode() directly, so pay is expected to be
     * non-null.
     */
    public Skipped(FiscalPayDto pay) {
        this.pay = pay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Skipped)) {
            return false;
        }
        Skipped that = (Skipped) other;
        return l_2.a(this.pay, that.pay);
    }

    @Override
    public final int hashCode() {
        // Reuses the DTO's hash, which stays consistent with equals because equals compares only
        // pay.
        return this.pay.hashCode();
    }

    @Override
    public final String toString() {
        return "Skipped(pay=" + this.pay + ")";
    }
}
