/*
 * PayOutcome variant that wraps a single FiscalPayDto and gives it value equality.
 */
package app.fiscal;

import J2.l_2;
import ru.bravevio.cashier.core.network.dto.FiscalPayDto;

public final class NotRequired implements PayOutcome {
    public final FiscalPayDto pay;

    /**
     * Stored with no check, yet hashCode calls pay.hashCode() directly, so pay is expected to be
     * non-null.
     */
    public NotRequired(FiscalPayDto pay) {
        this.pay = pay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotRequired)) {
            return false;
        }
        NotRequired that = (NotRequired) other;
        return l_2.a(this.pay, that.pay);
    }

    @Override
    public final int hashCode() {
        return this.pay.hashCode();
    }

    @Override
    public final String toString() {
        return "NotRequired(pay=" + this.pay + ")";
    }
}
