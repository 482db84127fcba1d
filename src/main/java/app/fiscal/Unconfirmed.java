/*
 * CashCheckResult variant holding an amount and a required externalId; both decide equality and
 * hashing, and getAmount exposes the amount.
 */
package app.fiscal;

import kotlin.jvm.internal.Intrinsics;

public final class Unconfirmed implements CashCheckResult {
    public final long amount;
    public final String externalId;

    public Unconfirmed(String externalId, long amount) {
        // A null externalId is rejected before either field is set.
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        this.amount = amount;
        this.externalId = externalId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Unconfirmed)) return false;
        Unconfirmed o = (Unconfirmed) other;
        if (amount != o.amount) return false;
        if (!Intrinsics.areEqual(externalId, o.externalId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(amount);
        // For example, amount 1 with externalId "a" (hash 97) gives 1 * 31 + 97 = 128.
        return result * 31 + externalId.hashCode();
    }

    @Override
    public final String toString() {
        return "Unconfirmed(amount=" + amount + ", externalId=" + externalId + ")";
    }

    public final long getAmount() {
        return amount;
    }
}
