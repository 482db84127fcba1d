/*
 * Identifies one payment attempt by order id and an optional key. Both fields take part in
 * equality and hashing, so the same order with a different key is a different attempt.
 */
package app.payment;

import app.coroutines.LogFormatter;
import J2.l_2;

/** Попытка оплаты заказа [orderId] с ключом [key]. */
public final class PayAttempt {
    public final String orderId;
    public final String key;

    public PayAttempt(String orderId, String key) {
        // Only orderId is passed to l_2.e; key is accepted as given, including null.
        l_2.e(orderId, "orderId");
        this.orderId = orderId;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PayAttempt)) return false;
        PayAttempt payAttempt = (PayAttempt) obj;
        // key is compared with l_2.a too, so two attempts with null keys for the same order are
        // equal.
        if (!l_2.a(this.orderId, payAttempt.orderId)) return false;
        if (!l_2.a(this.key, payAttempt.key)) return false;
        return true;
    }

    /**
     * Hash is orderId*31 + key, where a null key contributes 0.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.orderId.hashCode() * 31;
        return (this.key == null ? 0 : this.key.hashCode()) + hashCode;
    }

    @Override
    public final String toString() {
        return LogFormatter.concat5("PayAttempt(orderId=", this.orderId, ", key=", this.key, ")");
    }
}
