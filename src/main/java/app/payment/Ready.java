/*
 * Ready state of an EnsureScheduledContinuation, carrying the fiscal sale; equality and hash
 * depend only on sale.
 */
package app.payment;

import app.fiscal.FiscalSale;
import J2.l_2;

/** Готовое состояние с фискальной продажей [sale]. */
public final class Ready implements EnsureScheduledContinuation {
    public final FiscalSale sale;

    public Ready(FiscalSale sale) {
        // sale is stored unchecked. hashCode dereferences it, so a null sale throws there, while
        // equals and toString still work.
        this.sale = sale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Ready)) return false;
        Ready ready = (Ready) obj;
        if (!l_2.a(this.sale, ready.sale)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sale.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(sale=" + this.sale + ")";
    }
}
