/*
 * Value holder for a reason text and an optional amount, with field-by-field equals, hashCode and
 * toString.
 */
package app.payment;

import java.math.BigDecimal;

public final class TerminalQuestionState {
    public final BigDecimal amount;
    public final String reason;

    public TerminalQuestionState(String reason, BigDecimal amount) {
        // reason is passed to J2.l_2.e before any field is set, while amount is stored as given.
        J2.l_2.e(reason, "reason");
        this.amount = amount;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TerminalQuestionState)) return false;
        TerminalQuestionState state = (TerminalQuestionState) other;
        if (!J2.l_2.a(this.amount, state.amount)) return false;
        if (!J2.l_2.a(this.reason, state.reason)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // amount counts as 0 when null, so for a null amount the hash is just reason.hashCode().
        return this.reason.hashCode() + ((this.amount == null ? 0 : this.amount.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "TerminalQuestionState(amount=" + this.amount + ", reason=" + this.reason + ")";
    }
}
