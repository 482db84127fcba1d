/*
 * CashCheckResult variant holding a single amount, which alone decides equality and hash code;
 * getAmount returns it.
 */
package app.fiscal;

public final class NotAdded implements CashCheckResult {
    public final long amount;

    public NotAdded(long amount) {
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotAdded)) return false;
        NotAdded o = (NotAdded) other;
        if (amount != o.amount) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The high and low 32 bits are folded together, so amount 5 hashes to 5 and -1 hashes to
        // 0.
        return Long.hashCode(amount);
    }

    @Override
    public final String toString() {
        return "NotAdded(amount=" + amount + ")";
    }

    public final long getAmount() {
        return amount;
    }
}
