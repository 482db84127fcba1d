/*
 * Value holder for a terminal wait: an amount, a provider title and a checking flag, where
 * withChecking produces a copy whose flag is true.
 */
package app.payment;

import java.math.BigDecimal;

public final class TerminalWaitState {
    public final BigDecimal amount;
    public final String providerTitle;
    public final boolean checking;

    public TerminalWaitState(BigDecimal bigDecimal, String providerTitle, boolean checking) {
        this.amount = bigDecimal;
        this.providerTitle = providerTitle;
        this.checking = checking;
    }

    /**
     * Builds a new instance instead of changing the argument, since the fields are final; calling
     * it on a state that is already checking gives an equal copy.
     */
    public static TerminalWaitState withChecking(TerminalWaitState terminalWaitState) {
        BigDecimal bigDecimal = terminalWaitState.amount;
        String str = terminalWaitState.providerTitle;
        return new TerminalWaitState(bigDecimal, str, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TerminalWaitState)) {
            return false;
        }
        TerminalWaitState terminalWaitState = (TerminalWaitState) obj;
        // amount and providerTitle are dereferenced directly here and in hashCode, so both must be
        // non-null for comparison and hashing to work.
        return this.amount.equals(terminalWaitState.amount)
                && this.providerTitle.equals(terminalWaitState.providerTitle)
                && this.checking == terminalWaitState.checking;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.checking) + (this.providerTitle.hashCode() + this.amount.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "TerminalWaitState(amount=" + this.amount
                + ", providerTitle=" + this.providerTitle
                + ", checking=" + this.checking + ")";
    }
}
