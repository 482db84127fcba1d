/*
 * Carries the amount a fiscal wait is for, exposing it both as amount and as details; equality and
 * hash use amount alone.
 */
package app.payment;

import java.math.BigDecimal;

import J2.l_2;

/** Ожидание фискализации на сумму [amount]. */
public final class FiscalWaitState {
    public final BigDecimal amount;
    /** The amount under the name PaymentUiState's hash reads it by. */
    public final BigDecimal details;

    public FiscalWaitState(BigDecimal amount) {
        l_2.e(amount, "amount");
        this.amount = amount;
        // details is the same reference as amount, so it never needs separate comparison or
        // hashing.
        this.details = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FiscalWaitState)) return false;
        FiscalWaitState fiscalWaitState = (FiscalWaitState) obj;
        // Only amount is compared; since details mirrors it, two states with equal amounts are
        // fully equal.
        if (!l_2.a(this.amount, fiscalWaitState.amount)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to amount's hash, matching the single-field equals.
        return this.amount.hashCode();
    }

    @Override
    public final String toString() {
        return "FiscalWaitState(amount=" + this.amount + ")";
    }
}
