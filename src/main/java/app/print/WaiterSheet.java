/*
 * Value holder for a sheet id and an optional order, with equality and hash over both fields.
 */
package app.print;

import ru.bravevio.cashier.core.network.dto.OrderDto;

public final class WaiterSheet {
    public final String id;
    public final OrderDto order;

    public WaiterSheet(String id, OrderDto order) {
        // Only id is checked here. order may be null, and equals and hashCode allow for that.
        J2.l_2.e(id, "id");
        this.id = id;
        this.order = order;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaiterSheet)) {
            return false;
        }
        WaiterSheet that = (WaiterSheet) other;
        if (!J2.l_2.a(this.id, that.id)) {
            return false;
        }
        if (!J2.l_2.a(this.order, that.order)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, id "a" (hash 97) with a null order gives 97 * 31 + 0 = 3007.
        int hash = this.id.hashCode() * 31;
        // A null order contributes 0, so a sheet with a null order can still be hashed.
        return (this.order == null ? 0 : this.order.hashCode()) + hash;
    }

    @Override
    public final String toString() {
        return "WaiterSheet(id=" + this.id + ", order=" + this.order + ")";
    }
}
