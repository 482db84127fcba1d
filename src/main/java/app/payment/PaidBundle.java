/*
 * Pairs the order that was paid with the order to print; equality and hash cover both.
 */
package app.payment;

import J2.l_2;
import ru.bravevio.cashier.core.network.dto.OrderDto;

/** Пара заказов: оплаченный [paid] и для печати [printable]. */
public final class PaidBundle {
    public final OrderDto paid;
    public final OrderDto printable;

    public PaidBundle(OrderDto paid, OrderDto printable) {
        // Both orders are stored without checks. hashCode dereferences each one, so a null in
        // either field throws there, while equals still works.
        this.paid = paid;
        this.printable = printable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PaidBundle)) return false;
        PaidBundle paidBundle = (PaidBundle) obj;
        // Null-tolerant comparison through l_2.a on both orders.
        if (!l_2.a(this.paid, paidBundle.paid)) return false;
        if (!l_2.a(this.printable, paidBundle.printable)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.paid.hashCode() * 31;
        return this.printable.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "PaidBundle(paid=" + this.paid + ", printable=" + this.printable + ")";
    }
}
