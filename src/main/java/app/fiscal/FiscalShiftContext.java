/*
 * Value holding a shift id, a cashier and an expected cash amount, each of which may be null.
 * Equality, hashing and toString cover all three fields.
 */
package app.fiscal;

import app.coroutines.LogFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class FiscalShiftContext {
    public final String shiftId;
    public final String cashier;
    public final Long expectedCash;

    public FiscalShiftContext(String shiftId, String cashier, Long expectedCash) {
        this.shiftId = shiftId;
        this.cashier = cashier;
        this.expectedCash = expectedCash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FiscalShiftContext)) return false;
        FiscalShiftContext o = (FiscalShiftContext) other;
        if (!Intrinsics.areEqual(shiftId, o.shiftId)) return false;
        if (!Intrinsics.areEqual(cashier, o.cashier)) return false;
        if (!Intrinsics.areEqual(expectedCash, o.expectedCash)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0 to the multiply-by-31 chain. With only expectedCash = 5L
        // set, the hash is ((0 * 31 + 0) * 31) + 5 = 5.
        int result = (shiftId == null ? 0 : shiftId.hashCode()) * 31;
        result = (result + (cashier == null ? 0 : cashier.hashCode())) * 31;
        return result + (expectedCash != null ? expectedCash.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The Long is appended through StringBuilder, so a null expectedCash prints as "null"
        // instead of failing.
        return LogFormatter.concatBuilder("FiscalShiftContext(shiftId=", shiftId, ", cashier=", cashier, ", expectedCash=").append(expectedCash).append(")")
                .toString();
    }
}
