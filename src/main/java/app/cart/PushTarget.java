/*
 * Value pairing an order id, which may be null, with a flag for whether the order is new;
 * equality, hash and text use both fields.
 */
package app.cart;

public final class PushTarget {
    public final String orderId;
    public final boolean newOrder;

    public PushTarget(String orderId, boolean newOrder) {
        this.orderId = orderId;
        this.newOrder = newOrder;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final boolean getNewOrder() {
        return this.newOrder;
    }

    @Override
    public final int hashCode() {
        String orderId = this.orderId;
        // A null id counts as 0, so orderId null with newOrder true hashes to 0 * 31 + 1231 =
        // 1231.
        int hash = (orderId == null ? 0 : orderId.hashCode()) * 31;
        return Boolean.hashCode(this.newOrder) + hash;
    }

    @Override
    public final boolean equals(Object item) {
        if (this == item) return true;
        if (!(item instanceof PushTarget)) return false;
        PushTarget target = (PushTarget) item;
        if (!J2.l_2.a(this.orderId, target.orderId)) return false;
        return this.newOrder == target.newOrder;
    }

    @Override
    public final String toString() {
        return "PushTarget(orderId=" + this.orderId + ", newOrder=" + this.newOrder + ")";
    }
}
