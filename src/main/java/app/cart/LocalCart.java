/*
 * Immutable summary of a cart: an item count, a BigDecimal total and a pending flag, with
 * equality, hashing and text built from all three fields.
 */
package app.cart;

import java.math.BigDecimal;

public final class LocalCart {
    public final int itemsCount;
    public final BigDecimal total;
    public final boolean pending;

    public LocalCart(int itemsCount, BigDecimal total, boolean pending) {
        this.itemsCount = itemsCount;
        this.total = total;
        this.pending = pending;
    }

    @Override
    public final String toString() {
        return "LocalCart(itemsCount=" + this.itemsCount + ", total=" + this.total + ", pending=" + this.pending + ")";
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with multiplier 31. The total is mixed in by
        // A.k0_2.e and the pending hash is added last.
        int hash = Integer.hashCode(this.itemsCount) * 31;
        int combined = A.k0_2.e(this.total, hash, 31);
        return Boolean.hashCode(this.pending) + combined;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocalCart)) return false;
        LocalCart cart = (LocalCart) other;
        if (this.itemsCount != cart.itemsCount) return false;
        // Totals are compared through J2.l_2.a, not with ==.
        if (!J2.l_2.a(this.total, cart.total)) return false;
        return this.pending == cart.pending;
    }
}
